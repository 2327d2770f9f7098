package sign;

/**
 * The key that signs requests to the product API. VivoApp stores it once as
 * "vivo_api_sign_key_product". The key is not part of this code: the system property
 * club.api.sign.key supplies it, and without it the key is empty.
 */
public final class SignConfig {
    public static final String productSignKey = System.getProperty("club.api.sign.key", "");

    private SignConfig() {
    }
}
