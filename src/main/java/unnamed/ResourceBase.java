/*
 * Abstract base that adds nothing to BaseService.
 */
package unnamed;

public abstract class ResourceBase extends BaseService {
}
