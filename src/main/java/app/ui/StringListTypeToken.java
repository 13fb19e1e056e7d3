package app.ui;

import java.util.List;

import i6.a;

/**
 * This class declares no members; it only fixes the type argument of a to List<String>.
 */
public final class StringListTypeToken extends a<List<String>> {
}
