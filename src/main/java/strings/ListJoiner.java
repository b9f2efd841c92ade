package strings;

import java.util.List;

/** Joins a list of texts one a line, as kotlin's joinToString("\n"). */
public final class ListJoiner {
    private ListJoiner() {
    }

    public static String join(List items) {
        StringBuilder sb = new StringBuilder();
        for (Object item : items) {
            if (sb.length() > 0) {
                sb.append('\n');
            }
            sb.append("• ").append(item);
        }
        return sb.toString();
    }
}
