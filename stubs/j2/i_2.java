// Stand-in for the mobile-ads SDK's load error.
package j2;

/**
 * Holds only a code and a message, while the SDK's load error also carries a domain and response
 * info.
 */
public class i_2 {
    public final int code;
    public final String message;

    public i_2(int code, String message) {
        this.code = code;
        this.message = message;
    }

    @Override
    public String toString() {
        return "Ad failed to load (" + code + "): " + message;
    }
}
