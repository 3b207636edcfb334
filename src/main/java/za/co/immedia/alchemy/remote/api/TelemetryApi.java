/*
 * Posts one telemetry event, given as a map, and returns the server's reply as a map.
 */
package za.co.immedia.alchemy.remote.api;

import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.POST;
import rx.Observable;

/**
 * The server's telemetry events.
 */
public interface TelemetryApi {

    @POST("telemetry")
    Observable<Map<String, Object>> postTelemetry(@Body Map<String, Object> event);
}
