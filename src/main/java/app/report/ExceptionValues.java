/*
 * Describes one exception for an error report: its type, message value, module, stack frames,
 * thread id, and a handled flag that starts true. toJSON and toMap write the same keys. Both nest
 * the frame list from buildStacktrace and, only when handled has been set false, the descriptor
 * from buildMechanism. toMap flattens those nested objects to their JSON text and the thread id to
 * a decimal string.
 */
package app.report;

import com.cashfree.pg.base.e_2;

import app.log.AppLogger;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class ExceptionValues implements e_2 {
    /**
     * Raw list that buildStacktrace iterates as StackFrame, so every element must be a StackFrame
     * or the loop throws ClassCastException.
     */
    public final List frames;
    /**
     * Set this false before serialising to add the mechanism entry to both forms.
     */
    public boolean handled = true;
    public final String module;
    public final long threadId;
    public final String type;
    public final String value;

    public ExceptionValues(String type, String value, String module, ArrayList frames, long threadId) {
        this.type = type;
        this.value = value;
        this.module = module;
        this.frames = frames;
        this.threadId = threadId;
    }

    public final JSONObject buildMechanism() {
        JSONObject json = new JSONObject();
        try {
            // The mechanism type is the same constant whatever the handled value.
            json.put("type", "UncaughtExceptionHandler");
            json.put("handled", this.handled);
        } catch (JSONException e) {
            AppLogger.getInstance().error("CFExceptionValues", e.getMessage());
        }
        return json;
    }

    public final JSONObject buildStacktrace() {
        JSONArray frameArray = new JSONArray();
        List<StackFrame> list = this.frames;
        for (StackFrame stackFrame : list) {
            // Frames are written in list order; an empty list yields {"frames":[]}.
            frameArray.put(stackFrame.toJSON());
        }
        JSONObject json = new JSONObject();
        try {
            json.put("frames", frameArray);
        } catch (JSONException e) {
            AppLogger.getInstance().error("CFExceptionValues", e.getMessage());
        }
        return json;
    }

    @Override
    public final JSONObject toJSON() {
        JSONObject json = new JSONObject();
        try {
            json.put("type", this.type);
            json.put("value", this.value);
            json.put("module", this.module);
            json.put("stacktrace", buildStacktrace());
            json.put("thread_id", this.threadId);
            if (!this.handled) {
                json.put("mechanism", buildMechanism());
            }
        } catch (JSONException e) {
            // A JSONException is logged and the partly filled object is still returned, so a
            // caller always gets an object back.
            AppLogger.getInstance().error("CFExceptionValues", e.getMessage());
        }
        return json;
    }

    @Override
    public final Map toMap() {
        HashMap map = new HashMap();
        map.put("type", this.type);
        map.put("value", this.value);
        map.put("module", this.module);
        map.put("stacktrace", buildStacktrace().toString());
        map.put("thread_id", String.valueOf(this.threadId));
        if (!this.handled) {
            map.put("mechanism", buildMechanism().toString());
        }
        return map;
    }
}
