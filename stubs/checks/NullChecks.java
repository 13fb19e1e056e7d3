// Stand-in for the null checks of a collections library's runtime.
package checks;

public final class NullChecks {
    public static void checkExpressionValue(Object value, String expression) {
        if (value == null) {
            throw new NullPointerException(expression + " must not be null");
        }
    }
}
