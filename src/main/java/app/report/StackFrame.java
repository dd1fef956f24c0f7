/*
 * One stack frame for an error report, written either as a JSONObject or as a map under the same
 * keys. A negative lineNo leaves out the lineno key in both forms. inApp starts false and is the
 * only mutable field.
 */
package app.report;

import com.cashfree.pg.base.e_2;

import app.log.AppLogger;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public final class StackFrame implements e_2 {
    /**
     * Set after construction. It is written as a boolean in JSON and as the text "true" or "false"
     * in the map.
     */
    public boolean inApp = false;
    public final String absPath;
    public final String fileName;
    public final String function;
    public final int lineNo;
    public final String module;

    /**
     * The parameter order differs from the field order: line number first, then function, module,
     * file name and absolute path.
     */
    public StackFrame(int lineNo, String function, String module, String fileName, String absPath) {
        this.function = function;
        this.module = module;
        this.fileName = fileName;
        this.absPath = absPath;
        this.lineNo = lineNo;
    }

    @Override
    public final JSONObject toJSON() {
        JSONObject json = new JSONObject();
        try {
            json.put("function", this.function);
            json.put("module", this.module);
            json.put("filename", this.fileName);
            json.put("abs_path", this.absPath);
            int line = this.lineNo;
            if (line >= 0) {
                json.put("lineno", line);
            }
            json.put("in_app", this.inApp);
        } catch (JSONException e) {
            // A JSONException is logged and the object built so far is returned.
            AppLogger.getInstance().error("CFStackFrame", e.getMessage());
        }
        return json;
    }

    @Override
    public final Map toMap() {
        HashMap map = new HashMap();
        map.put("function", this.function);
        map.put("module", this.module);
        map.put("filename", this.fileName);
        map.put("abs_path", this.absPath);
        int line = this.lineNo;
        if (line >= 0) {
            // The map stores the number as text, so 27 goes in as "27".
            map.put("lineno", String.valueOf(line));
        }
        map.put("in_app", String.valueOf(this.inApp));
        return map;
    }
}
