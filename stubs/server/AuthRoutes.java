// Stand-in for the app server's account endpoints beyond login: auth config, registration (Android and phone), device attestation challenges, password changes and resets, and email and phone binding.
package server;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import server.ApiServer.Account;
import server.ApiServer.Call;
import server.ApiServer.Failure;

/**
 * Key attestation can't be checked here (no device, no attestation roots): an enrolment needs only
 * the challenge this server issued, unspent and unexpired, and it grants a one-time registration.
 * Password reset tokens and email verification codes are written to the server's log, as the
 * one-time codes are.
 */
final class AuthRoutes {
    static final String TERMS_VERSION = "terms-v1";
    static final String PRIVACY_VERSION = "privacy-v1";

    private final ApiServer server;
    /** challenge id to {challenge, installation id, expiry millis} */
    private final Map<String, String[]> attestChallenges = new ConcurrentHashMap<>();
    /** registration grant to {installation id, expiry millis} */
    private final Map<String, String[]> grants = new ConcurrentHashMap<>();
    /** password reset token to account id */
    private final Map<String, String> resetTokens = new ConcurrentHashMap<>();

    private AuthRoutes(ApiServer server) {
        this.server = server;
    }

    static void install(ApiServer server) {
        AuthRoutes routes = new AuthRoutes(server);
        server.route("GET", "/api/auth/user/config", call -> config());
        server.route("POST", "/api/auth/user/initial-password", routes::initialPassword);
        server.route("POST", "/api/auth/user/android-attest/challenge", routes::attestChallenge);
        server.route("POST", "/api/auth/user/android-attest/enroll", routes::enroll);
        server.route("POST", "/api/auth/user/register/android", routes::registerAndroid);
        server.route("POST", "/api/auth/user/register/phone", routes::registerPhone);
        server.route("POST", "/api/auth/user/password/phone/reset", routes::phoneReset);
        server.route("POST", "/api/auth/password/forgot", routes::forgot);
        server.route("POST", "/api/auth/password/reset", routes::reset);
        server.route("POST", "/api/auth/verification/resend", routes::resendVerification);
        server.route("POST", "/api/user/account/email/bind", routes::bindEmail);
        server.route("POST", "/api/user/account/phone/bind", call -> routes.bindPhone(call, false));
        server.route("POST", "/api/user/account/phone/replace", call -> routes.bindPhone(call, true));
    }

    static Object config() {
        return ApiServer.map("android_registration_enabled", true, "android_minimum_version_code", 1,
                "terms_version", TERMS_VERSION, "privacy_version", PRIVACY_VERSION,
                "terms_url", ApiServer.ORIGIN + "/legal/terms", "privacy_url", ApiServer.ORIGIN + "/legal/privacy",
                "phone_registration_enabled", true, "phone_login_enabled", true, "phone_binding_enabled", true, "phone_recovery_enabled", true,
                "supported_phone_countries", java.util.List.of("CN", "LA"), "otp_resend_seconds", 60, "otp_expires_seconds", 300,
                "phone_minimum_ios_build", 1, "phone_minimum_android_version_code", 1);
    }

    private Account byEmail(String email) {
        for (Account account : server.accounts.values()) {
            if (email.equalsIgnoreCase(String.valueOf(account.email))) {
                return account;
            }
        }
        return null;
    }

    private Account byPhone(String phone) {
        for (Account account : server.accounts.values()) {
            if (phone.equals(account.phone)) {
                return account;
            }
        }
        return null;
    }

    static void checkPassword(String password) {
        if (password.length() < 8 || password.length() > 128) {
            throw new Failure(400, "validation_error");
        }
    }

    static void checkPolicies(Call call) {
        if (!TERMS_VERSION.equals(call.string("terms_version")) || !PRIVACY_VERSION.equals(call.string("privacy_version"))) {
            throw new Failure(409, "policies_outdated");
        }
    }

    private Object initialPassword(Call call) {
        Account account = byEmail(call.string("email"));
        String current = call.string("current_password");
        String next = call.string("new_password");
        if (account == null || !account.password.equals(current)) {
            throw new Failure(401, "invalid_credentials");
        }
        checkPassword(next);
        account.password = next;
        account.initialPassword = false;
        return ApiServer.map("changed", true);
    }

    private Object attestChallenge(Call call) {
        String installation = call.string("installation_id");
        call.string("package_name");
        call.string("signing_certificate_sha256");
        String id = ApiServer.newToken().substring(0, 24);
        // 32 random bytes in unpadded base64url, the form the app's enrollment accepts.
        byte[] bytes = new byte[32];
        new java.security.SecureRandom().nextBytes(bytes);
        String challenge = java.util.Base64.getUrlEncoder().withoutPadding().encodeToString(bytes);
        attestChallenges.put(id, new String[]{challenge, installation, String.valueOf(System.currentTimeMillis() + 300_000L)});
        return ApiServer.map("challenge_id", id, "challenge", challenge, "expires_in_seconds", 300);
    }

    private Object enroll(Call call) {
        String[] held = attestChallenges.remove(call.string("challenge_id"));
        if (held == null || Long.parseLong(held[2]) < System.currentTimeMillis()) {
            throw new Failure(400, "android_attest_expired");
        }
        String installation = call.string("installation_id");
        if (!held[0].equals(call.string("challenge")) || !held[1].equals(installation)) {
            throw new Failure(403, "android_attest_failed");
        }
        call.string("public_key");
        call.string("signature");
        String grant = ApiServer.newToken();
        grants.put(grant, new String[]{installation, String.valueOf(System.currentTimeMillis() + 600_000L)});
        return ApiServer.map("registration_grant", grant, "registration_grant_expires_in_seconds", 600, "risk_outcome", "allow");
    }

    private Object registerAndroid(Call call) {
        String email = call.string("email");
        String password = call.string("password");
        checkPolicies(call);
        String[] grant = grants.remove(call.string("registration_grant"));
        if (grant == null || Long.parseLong(grant[1]) < System.currentTimeMillis() || !grant[0].equals(call.string("installation_id"))) {
            throw new Failure(403, "android_registration_expired");
        }
        checkPassword(password);
        synchronized (server.accounts) {
            if (byEmail(email) != null) {
                throw new Failure(409, "identity_conflict");
            }
            Account account = server.addAccount(email, null, password);
            server.log("registered " + account.id + " for " + email);
        }
        return ApiServer.map("accepted", true);
    }

    private Object registerPhone(Call call) {
        String phone = ApiServer.phoneTarget(call);
        String password = call.string("password");
        checkPolicies(call);
        checkPassword(password);
        server.checkCode(call.string("challenge_id"), phone, call.string("code"));
        Account account;
        synchronized (server.accounts) {
            if (byPhone(phone) != null) {
                throw new Failure(409, "identity_conflict");
            }
            account = server.addAccount(null, phone, password);
        }
        server.log("registered " + account.id + " for " + phone);
        return ApiServer.signedIn(account, server.startSession(call, account));
    }

    private Object phoneReset(Call call) {
        String phone = ApiServer.phoneTarget(call);
        String password = call.string("new_password");
        checkPassword(password);
        server.checkCode(call.string("challenge_id"), phone, call.string("code"));
        Account account = byPhone(phone);
        if (account == null) {
            throw new Failure(400, "otp_invalid_or_expired");
        }
        account.password = password;
        account.failedLogins = 0;
        return ApiServer.map("reset", true);
    }

    /** Accepted whether or not an account has the address, so the answer tells nothing. */
    private Object forgot(Call call) {
        Account account = byEmail(call.string("email"));
        if (account != null) {
            String token = ApiServer.newToken();
            resetTokens.put(token, account.id);
            server.log("password reset token for " + account.email + ": " + token);
        }
        return ApiServer.map("accepted", true);
    }

    private Object reset(Call call) {
        String id = resetTokens.remove(call.string("token"));
        String password = call.string("new_password");
        Account account = id == null ? null : server.accounts.get(id);
        if (account == null) {
            throw new Failure(400, "reset_invalid");
        }
        checkPassword(password);
        account.password = password;
        account.failedLogins = 0;
        return ApiServer.map("reset", true);
    }

    private Object resendVerification(Call call) {
        String email = call.string("email");
        if (byEmail(email) != null) {
            server.issueCode(email, "email_verification");
        }
        return ApiServer.map("accepted", true);
    }

    private Object bindEmail(Call call) {
        Account account = call.account();
        String email = call.string("email");
        if (!account.password.equals(call.string("current_password"))) {
            throw new Failure(403, "account_reauthentication_failed");
        }
        synchronized (server.accounts) {
            Account other = byEmail(email);
            if (other != null && other != account) {
                throw new Failure(409, "identity_conflict");
            }
            account.email = email;
        }
        return ApiServer.map("accepted", true);
    }

    /** Bind needs an account without a phone, replace one with a phone; both need the code sent to the new number. */
    private Object bindPhone(Call call, boolean replace) {
        Account account = call.account();
        String phone = ApiServer.phoneTarget(call);
        if (!account.password.equals(call.string("current_password"))) {
            throw new Failure(403, "account_reauthentication_failed");
        }
        if ((account.phone != null) != replace) {
            throw new Failure(409, "identity_conflict");
        }
        server.checkCode(call.string("challenge_id"), phone, call.string("code"));
        synchronized (server.accounts) {
            Account other = byPhone(phone);
            if (other != null && other != account) {
                throw new Failure(409, "identity_conflict");
            }
            account.phone = phone;
        }
        return ApiServer.signedIn(account, null);
    }
}
