package unnamed

import android.content.Context

/**
 * The voice input's audio files as the app graph builds them: the recorder settings, the context and
 * the audio asset store (its delegate the encrypted asset files), which the recording view model's
 * binding takes together with the asset deletion (SwitchLambda2 kind 24). A picked audio file becomes
 * an owner's asset through DispatchingFunction2 kind 0.
 */
class AudioFileProvider(
    @JvmField val config: RecorderConfig,
    @JvmField val context: Context,
    @JvmField val store: DelegateHolder,
)
