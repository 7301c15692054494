/*
 * Retrofit interface for the video server. It lists a camera's recorded sequences and timeline
 * events between two times, fetches one sequence's HLS master playlist, and uploads push-to-talk
 * audio as multipart. ApiRequests binds it to the video server URL on the authenticated client, so
 * every call passes through that client's interceptors and authenticator. The event type is
 * limited to three string constants by a source-retained StringDef.
 */
package com.lorvivik.protect.sdk;

import androidx.annotation.Keep;
import androidx.annotation.StringDef;

import com.lorvivik.protect.sdk.model.GaltalorTimelineEvent;
import com.lorvivik.protect.sdk.model.GaltalorTimelineSequence;

import io.reactivex.Single;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.List;

import okhttp3.MultipartBody;
import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Response;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Path;
import retrofit2.http.Query;

@Keep
interface ApiEndpointsVideo {

    /**
     * These values are placed verbatim in the eventType URL segment of cameraEvents.
     */
    String EVENT_TYPE_SECURITY = "security";
    String EVENT_TYPE_DIAGNOSIS = "diagnosis";
    String EVENT_TYPE_ALL = "all";

    @Retention(RetentionPolicy.SOURCE)
    @StringDef({EVENT_TYPE_SECURITY, EVENT_TYPE_DIAGNOSIS, EVENT_TYPE_ALL})
    @interface EventType {
    }

    /**
     * starttime and endtime are sent as raw long query values; no unit conversion is done here.
     */
    @GET("/site/{siteId}/timeline/{deviceId}")
    Single<Response<List<GaltalorTimelineSequence>>> cameraSequences(@Path("siteId") String siteId,
                                                                  @Path("deviceId") String deviceId,
                                                                  @Query("starttime") long starttime,
                                                                  @Query("endtime") long endtime);

    @GET("/site/{siteId}/device/{deviceId}/timeline/events/{eventType}")
    Single<Response<List<GaltalorTimelineEvent>>> cameraEvents(@Path("siteId") String siteId,
                                                            @Path("deviceId") String deviceId,
                                                            @Path("eventType") @EventType String eventType,
                                                            @Query("starttime") long starttime,
                                                            @Query("endtime") long endtime);

    /**
     * Returns a raw Call of ResponseBody, so the playlist text arrives undecoded and skips both
     * the converter and the Rx adapter.
     */
    @GET("/site/{siteId}/timeline/{deviceId}/sequence/{sequenceId}/master.m3u8")
    Call<ResponseBody> sequenceStream(@Path("siteId") String siteId,
                                      @Path("deviceId") String deviceId,
                                      @Path("sequenceId") String sequenceId,
                                      @Query("starttime") long starttime,
                                      @Query("endtime") long endtime);

    @Multipart
    @POST("/site/{siteId}/camera/{deviceId}/ptt")
    Single<Response<Object>> cameraPpt(@Path("siteId") String siteId,
                                       @Path("deviceId") String deviceId,
                                       @Part MultipartBody.Part ptt);
}
