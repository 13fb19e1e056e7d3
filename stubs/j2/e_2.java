// Stand-in for the mobile-ads SDK's ad request.
package j2;

public class e_2 {
    /**
     * The builder argument is ignored, unlike the SDK's request, which keeps the settings made on
     * its builder.
     */
    public e_2(a builder) {
    }

    /** Builder of the request. */
    public static class a {
    }
}
