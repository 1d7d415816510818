// Stand-in of the app's backend: the JSON answer {"code":"200","msg":..,"data":..}. Not part of the app.
package backend;

import com.google.gson.Gson;
import com.google.gson.JsonObject;

/** An answer: code "200" with msg and data, or another code with the msg the app toasts. */
public final class Reply {

    private static final Gson GSON = new Gson();

    final JsonObject body = new JsonObject();

    private Reply(String code, String msg) {
        body.addProperty("code", code);
        body.addProperty("msg", msg);
    }

    /** data: a JsonElement, a String, or any object gson writes. */
    public static Reply ok(String msg, Object data) {
        Reply reply = new Reply("200", msg);
        if (data != null) {
            reply.body.add("data", GSON.toJsonTree(data));
        }
        return reply;
    }

    public static Reply fail(String msg) {
        return fail("400", msg);
    }

    public static Reply fail(String code, String msg) {
        return new Reply(code, msg);
    }
}
