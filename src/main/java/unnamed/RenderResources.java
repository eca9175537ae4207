/*
 * Declares getters for a layout, a text style, render settings and a raw attribute map.
 */
package unnamed;

import java.util.Map;

public interface RenderResources {

    LayoutInfo getLayout();

    ResolvedType getTextStyle();

    ReadOnlyMarker getRenderSettings();

    Map getAttributes();
}
