/*
 * Static helpers that each wrap one Android platform call: building camera2 output and session
 * configurations, creating a loudness codec controller, reading picture-in-picture transition
 * state, tagging a job builder, and turning off bounds-for-width on a static layout builder.
 */
package unnamed;

import android.app.PictureInPictureUiState;
import android.app.job.JobInfo;
import android.hardware.camera2.params.OutputConfiguration;
import android.hardware.camera2.params.SessionConfiguration;
import android.media.LoudnessCodecController;
import android.text.StaticLayout;
import android.util.Size;

import java.util.List;

public abstract class AndroidApis {
    public static OutputConfiguration createOutputConfiguration(int format, Size surfaceSize) {
        OutputConfiguration configuration = new OutputConfiguration(format, surfaceSize);
        return configuration;
    }

    /**
     * The list is passed through untyped; SessionConfiguration expects OutputConfiguration
     * elements, such as the ones createOutputConfiguration returns.
     */
    public static SessionConfiguration createSessionConfiguration(int sessionType, List outputConfigurations) {
        SessionConfiguration configuration = new SessionConfiguration(sessionType, outputConfigurations);
        return configuration;
    }

    public static LoudnessCodecController createLoudnessCodecController(int activityType, LoudnessListener cb) {
        // MainDispatcher.INSTANCE is passed as the controller's executor, so updates for cb are
        // delivered through it.
        LoudnessCodecController mLoudnessCodecController = LoudnessCodecController.create(activityType, MainDispatcher.INSTANCE, cb);
        return mLoudnessCodecController;
    }

    public static void checkPipTransition(PictureInPictureUiState state) {
        state.isTransitioningToPip();
    }

    public static void setJobTraceTag(JobInfo.Builder builder, String traceTag) {
        builder.setTraceTag(traceTag);
    }

    public static void disableBoundsForWidth(StaticLayout.Builder builder) {
        builder.setUseBoundsForWidth(false);
    }
}
