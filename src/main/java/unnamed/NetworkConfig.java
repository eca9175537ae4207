package unnamed;

/**
 * The release server. Startup checks baseUrl, the approved HTTPS origin; the ApiConfig part is the
 * API base URL under that origin, which the network core builds its clients on.
 */
public final class NetworkConfig extends ApiConfig {
    public static final NetworkConfig INSTANCE = new NetworkConfig();

    public final String baseUrl = "https://api.product.example";

    private NetworkConfig() {
        super("https://api.product.example/");
    }
}
