package app.ui;

import java.util.List;

import com.google.gson.reflect.TypeToken;

/**
 * This class declares no members; it only fixes the type argument of TypeToken to List<String>.
 */
public final class StringListTypeToken extends TypeToken<List<String>> {
}
