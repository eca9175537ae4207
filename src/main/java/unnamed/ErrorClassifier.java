/*
 * Turns a failed request into an ErrorCause. An IOException is split by its type into a network
 * error or a server error. An HTTP response is decided by its status code and by the error code in
 * its body. The body is parsed with the ErrorEnvelope adapter, which is built once in the
 * constructor and is the only instance state. The two static code sets decide which body codes are
 * reported by name.
 */
package unnamed;

import cn.brisarel.mobile.core.network.ErrorDetail;
import cn.brisarel.mobile.core.network.ErrorEnvelope;

import java.io.IOException;
import java.io.InterruptedIOException;
import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.util.Set;
import kotlin.Result.Failure;

public final class ErrorClassifier {
   /**
    * Parses response bodies into ErrorEnvelope. It is set once from the registry and shared by
    * every classifyResponse call.
    */
   public final pc3 errorEnvelopeAdapter;
   /**
    * Codes reported by name as ServerErrorCode. Any other code is ignored, and the status code decides
    * the result.
    */
   public static final Set ERROR_CODES = ArrayUtils.toSet(new String[]{"order_not_found", "order_changed", "order_state_invalid",
         "payment_pending", "payment_unavailable", "payment_state_invalid", "auth_forbidden", "origin_invalid",
         "csrf_invalid", "invalid_credentials", "auth_locked", "password_change_required", "auth_invalid_request",
         "registration_closed", "registration_temporarily_unavailable", "registration_policy_changed",
         "human_verification_failed", "app_attest_failed", "app_attest_expired", "app_attest_unavailable",
         "android_attest_failed", "android_attest_expired", "android_attest_unavailable",
         "android_registration_expired", "android_registration_unavailable", "client_upgrade_required",
         "phone_registration_disabled", "phone_login_disabled", "phone_binding_disabled", "phone_recovery_disabled",
         "phone_invalid", "otp_invalid_or_expired", "otp_rate_limited", "sms_unavailable", "identity_conflict",
         "identity_last_required", "policies_outdated", "account_reauthentication_failed",
         "account_deletion_conflict", "account_deletion_membership_changed", "account_deletion_invalid",
         "account_deletion_not_found", "account_deletion_unavailable", "reset_invalid", "auth_not_initialized",
         "auth_unavailable", "user_forbidden", "cloud_processing_consent_required",
         "cloud_processing_consent_unavailable", "consent_policy_outdated", "validation_error", "tier_unavailable",
         "professional_plan_required", "trial_unavailable", "trials_paused", "paid_quota_unavailable",
         "request_conflict", "request_not_found", "request_forbidden", "usage_unavailable", "feature_unavailable",
         "image_session_not_found", "invalid_request_state", "image_too_large", "digest_mismatch", "invalid_image",
         "image_staging_unavailable", "image_translation_unavailable", "task_status_unknown", "task_failed",
         "result_unusable", "feedback_unavailable", "consent_required", "feedback_rejected",
         "improvement_unavailable", "notice_changed", "notification_preferences_conflict", "notification_not_found",
         "notification_request_invalid", "notification_unavailable", "support_feedback_forbidden",
         "support_feedback_invalid", "support_feedback_rate_limited", "support_feedback_unavailable",
         "speech_limit_reached", "speech_text_too_long", "speech_segment_required", "invalid_speech_segment",
         "speech_paused", "speech_unavailable", "translation_speech_unavailable", "translation_speech_not_found",
         "translation_speech_budget_exhausted", "translation_speech_daily_limit", "translation_speech_in_progress",
         "translation_speech_rate_limited", "translation_speech_status_unknown", "download_ticket_invalid",
         "job_not_found", "unsupported_audio_format", "audio_too_large", "invalid_audio_duration",
         "unreadable_audio", "audio_conversion_failed", "audio_tool_unavailable", "history_not_found"});
   /**
    * These codes are reported as ServerErrorCode even on a 429 response.
    */
   public static final Set SPEECH_LIMIT_CODES = ArrayUtils.toSet(new String[]{"speech_limit_reached", "translation_speech_daily_limit",
         "translation_speech_rate_limited"});

   /**
    * Asks the registry for the adapter bound to ErrorEnvelope, so the registry must be able to
    * supply one for that class.
    */
   public ErrorClassifier(kt4 registry) {
      this.errorEnvelopeAdapter = registry.a(ErrorEnvelope.class);
   }

   /**
    * Socket timeouts, unknown hosts, refused connections and interrupted I/O give NetworkError.
    * Any other IOException, for example a plain EOFException, gives ServerError.
    */
   public static ErrorCause classifyIoException(IOException exception) {
      if (!(exception instanceof SocketTimeoutException) && !(exception instanceof UnknownHostException)
            && !(exception instanceof ConnectException) && !(exception instanceof InterruptedIOException)) {
         return ServerError.INSTANCE;
      }
      return NetworkError.INSTANCE;
   }

   /**
    * The checks run in a fixed order. "auth_required" gives SessionError at any status, then a
    * speech limit code, then status 429, then a known code, then status 401 (SessionError), and
    * otherwise ServerError. For example, 503 with "image_too_large" gives ServerErrorCode, 503
    * with "unknown_x" gives ServerError, and 401 with an empty body gives SessionError.
    */
   public final ErrorCause classifyResponse(int statusCode, byte[] responseBody) {
      Object code;
      // A null envelope, a missing detail and a failed parse all leave no usable code, so only the
      // status code decides the result.
      try {
         ErrorEnvelope envelope = (ErrorEnvelope)this.errorEnvelopeAdapter.fromJson(Bytes.toSource(responseBody));
         if (envelope != null) {
            ErrorDetail detail = envelope.getDetail();
            if (detail != null) {
               code = detail.getCode();
            } else {
               code = null;
            }
         } else {
            code = null;
         }
      } catch (Throwable e) {
         // Any Throwable thrown while parsing is caught here. It is stored as a Failure so the
         // next step reads it as "no code" and does not throw.
         code = new Failure(e);
      }

      // A Failure becomes null, so a malformed body acts like a body without a code.
      String errorCode = (String)(!(code instanceof Failure) ? code : null);
      // Only "auth_required" skips every branch and falls through to SessionError.
      if (!ObjectChecks.areEqual(errorCode, "auth_required")) {
         // Speech limit codes take precedence over the plain 429 status.
         if (errorCode != null && SPEECH_LIMIT_CODES.contains(errorCode)) {
            return new ServerErrorCode(errorCode);
         }

         if (statusCode == 429) {
            return TimeoutError.INSTANCE;
         }

         // This check runs after the 429 check. So 429 with "order_not_found" gives TimeoutError,
         // while 200 with it gives ServerErrorCode.
         if (errorCode != null && ERROR_CODES.contains(errorCode)) {
            return new ServerErrorCode(errorCode);
         }

         // With no known code, only 401 reaches SessionError; every other status, 200 included,
         // gives ServerError.
         if (statusCode != 401) {
            return ServerError.INSTANCE;
         }
      }

      return SessionError.INSTANCE;
   }
}
