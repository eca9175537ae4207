package unnamed;

/**
 * The server an ApiClient talks to: its base URL, which ends in '/', and the URLs of API paths
 * under it.
 */
public class ApiConfig {
    public final HttpRequestUrl baseUrl;

    public ApiConfig(String baseUrl) {
        this.baseUrl = HttpRequestUrl.parse(baseUrl);
    }

    /** The URL of path (e.g. "/api/auth/user/login") on this server. */
    public final HttpRequestUrl resolve(String path) {
        HttpRequestUrl url = this.baseUrl.resolve(path);
        if (url == null) {
            throw new IllegalArgumentException("Invalid API path");
        }
        return url;
    }
}
