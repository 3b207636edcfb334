package za.co.immedia.alchemy.remote;

import android.content.Context;

import com.google.gson.JsonParser;

import java.io.IOException;

import retrofit2.HttpException;
import za.co.immedia.alchemy.R;

/**
 * Turns a failed server call into an error whose message the user can read: the server's
 * {"message": ...} for a refusal, the connectivity text when the server cannot be reached.
 */
public final class ApiErrors {

    private ApiErrors() {
    }

    public static Throwable of(Context context, Throwable error) {
        if (error instanceof HttpException) {
            try {
                String body = ((HttpException) error).response().errorBody().string();
                return new Throwable(JsonParser.parseString(body).getAsJsonObject().get("message").getAsString());
            } catch (Exception e) {
                return error;
            }
        }
        if (error instanceof IOException) {
            return new Throwable(context.getString(R.string.network_connectivity_error));
        }
        return error;
    }
}
