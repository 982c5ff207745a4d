package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * Builds one SQL statement from text pieces and the values bound to its "?" placeholders, in
 * order. build() gives a copy, so appending to the builder afterwards leaves a built statement
 * as it was.
 */
public final class SqlStatement {
    private final StringBuilder sql = new StringBuilder();
    private final List<Object> args = new ArrayList<>();

    public SqlStatement() {
    }

    public void append(String text) {
        sql.append(text);
    }

    public void appendArg(Object value) {
        args.add(value);
    }

    public SqlStatement build() {
        SqlStatement built = new SqlStatement();
        built.sql.append(sql);
        built.args.addAll(args);
        return built;
    }

    public String getSql() {
        return sql.toString();
    }

    /**
     * The bound values as strings, the form a raw query binds them in.
     */
    public String[] getStringArgs() {
        String[] values = new String[args.size()];
        for (int i = 0; i < values.length; i++) {
            values[i] = String.valueOf(args.get(i));
        }
        return values;
    }

    public Object[] getArgs() {
        return args.toArray();
    }
}
