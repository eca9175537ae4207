package unnamed

// The names the registration screen (AppUtils.RegistrationForm, PhoneRegistrationFields and EmailRegistrationFields)
// reads the registration state, its forms and the sign-in configuration by: their fields in declaration order.

val AuthUiState.a: LoginMethod get() = method

val AuthUiState.b: PhoneFormState get() = phoneForm

val AuthUiState.c: EmailRegistrationForm get() = emailForm

val AuthUiState.d: Boolean get() = policiesAccepted

val AuthUiState.e: Boolean get() = loading

val AuthUiState.f: String? get() = message

val PhoneFormState.b: String get() = number

val PhoneFormState.e: String get() = password

val PhoneFormState.f: String get() = passwordConfirm

val EmailRegistrationForm.a: String get() = email

val EmailRegistrationForm.b: String get() = password

val EmailRegistrationForm.c: String get() = confirmation

val PhoneBinding.a: Boolean get() = androidRegistrationEnabled

val PhoneBinding.c: String get() = termsVersion

val PhoneBinding.d: String get() = privacyVersion

val PhoneBinding.g: Boolean get() = phoneRegistrationEnabled
