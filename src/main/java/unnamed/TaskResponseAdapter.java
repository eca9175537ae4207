/*
 * Reads and writes values in one of two modes chosen by kind. In mode 0 it passes c, f and a
 * through to the delegate, which it casts to pc3, and toString marks the result as failOnUnknown.
 * In any other mode it rejects writes and reads a single JSON object into a LegalTaskResponse,
 * using a ResponseSpec as the delegate. Every top-level, tier and usage key is checked against a
 * set that depends on the spec's full flag, and unknown or repeated keys are refused. Once the
 * object closes, the collected fields are cross-checked against the request state before the
 * response is built.
 */
package unnamed;

import cn.brisarel.mobile.core.model.ModelTier;

import java.util.LinkedHashSet;
import java.util.Set;

public final class TaskResponseAdapter extends pc3 {
	public final Object delegate;
	/**
	 * Every overridden method switches on this value: 0 casts delegate to pc3 and any other value
	 * casts it to ResponseSpec.
	 */
	public final int kind;

	public TaskResponseAdapter(int kind, Object delegate) {
		this.kind = kind;
		this.delegate = delegate;
	}

	@Override
	public boolean c() {
		switch (this.kind) {
			case 0:
				return ((pc3) delegate).c();
			default:
				return super.c();
		}
	}

	@Override
	public final void f(uc3 writer, Object value) {
		switch (this.kind) {
			case 0:
				((pc3) delegate).f(writer, value);
				return;
			default:
				// Writing is supported only in mode 0, so any other mode fails here.
				throw new IllegalStateException("Legal task responses are read-only");
		}
	}

	@Override
	public final Object a(tc3 reader) {
		switch (this.kind) {
			case 0: {
				// The reader flag is set only while the wrapped adapter reads.
				boolean previous = reader.lenient;
				reader.lenient = true;
				try {
					return ((pc3) this.delegate).a(reader);
				} finally {
					// Restoring the flag in finally returns the caller's reader to its earlier
					// setting even when the wrapped read throws.
					reader.lenient = previous;
				}
			}
			default: {
				ResponseSpec spec = (ResponseSpec) this.delegate;
				Set historyKeys = ResponseSpec.HISTORY_KEYS;
				boolean full = spec.full;
				Set requiredKeys;
				if (full) {
					requiredKeys = ResponseSpec.FULL_REQUIRED_KEYS;
				} else {
					requiredKeys = ResponseSpec.BASIC_REQUIRED_KEYS;
				}

				Set allowedKeys;
				if (full) {
					// In full mode the history keys are accepted but not required, and the check
					// after the object closes decides whether they are valid together.
					allowedKeys = ChangeCounter.plus(requiredKeys, historyKeys);
				} else {
					allowedKeys = requiredKeys;
				}

				// Keys read so far are recorded here, which lets the loop refuse duplicates and
				// lets the end-of-object checks test required and history keys.
				Set seenKeys = new LinkedHashSet<>();
				reader.beginObject();
				Boolean historySaved = null;
				String requestId = null;
				RequestState state = null;
				ModelTier tier = null;
				Quota quota = null;
				TaskResult result = null;
				Long elapsedMs = null;
				String historyId = null;

				while (true) {
					if (!reader.hasNext()) {
						reader.endObject();
						if (!seenKeys.containsAll(requiredKeys)) {
							Check.illegalArgument("Failed requirement.");
							return null;
						}

						// A result is present exactly when the request was consumed.
						if ((state == RequestState.CONSUMED) != (result != null)) {
							Check.illegalArgument("Failed requirement.");
							return null;
						}

						// History fields come all together or not at all.
						LinkedHashSet seenHistoryKeys = CollectionUtils.intersect(seenKeys, historyKeys);
						// As an example, seeing history_saved but not history_id gives a non-empty
						// intersection that is not equal to the full set, so the read fails.
						if (!seenHistoryKeys.isEmpty() && !seenHistoryKeys.equals(historyKeys)) {
							Check.illegalArgument("Failed requirement.");
							return null;
						}

						if (!seenHistoryKeys.isEmpty()) {
							if (state != RequestState.CONSUMED || historySaved == null) {
								Check.illegalArgument("Failed requirement.");
								return null;
							}

							// history_saved true needs a non-null history_id, and false needs it
							// to be null.
							if (!historySaved.equals(historyId != null)) {
								Check.illegalArgument("Failed requirement.");
								return null;
							}
						}

						// Only requestId, state and tier must be set here; quota, result,
						// elapsedMs, historySaved and historyId may stay null.
						if (requestId != null && state != null && tier != null) {
							return new LegalTaskResponse(requestId, state, tier, quota, result, elapsedMs, historySaved, historyId);
						}

						Check.illegalArgument("Required value was null.");
						return null;
					}

					String name = reader.nextName();
					// An unknown or repeated key leaves the loop and reaches the failure after it,
					// so the remaining input is never read.
					if (!allowedKeys.contains(name)) {
						break;
					}

					if (!seenKeys.add(name)) {
						break;
					}

					switch (name) {
						case "remaining_trials": {
							Integer remaining;
							// 9 is the null token.
							if (reader.peek() == 9) {
								reader.nextNull();
								remaining = null;
							} else {
								long value = Json.readLongValue(reader);
								// Values above Integer.MAX_VALUE fail here instead of wrapping
								// when cast to int.
								if (value > 2147483647L) {
									Check.illegalArgument("Failed requirement.");
									return null;
								}

								remaining = (int) value;
							}

							if (remaining != null) {
								int count = remaining.intValue();
								// A bare trial count becomes a limited quota with no kind or
								// amount.
								quota = new Quota(count, false, (String) null, (Integer) null);
							} else {
								quota = null;
							}
							break;
						}
						case "result":
							if (reader.peek() == 9) {
								reader.nextNull();
								result = null;
							} else {
								ValueStream stream = reader.openValueStream();
								try {
									Buffer2 buffer = stream.buffer;
									// The raw value is drained into the buffer and decoded as
									// UTF-8 before it is handed to the spec's parseBase64.
									buffer.writeAll(stream.source);
									result = spec.parser.parseBase64(buffer.readUtf8());
								} catch (Throwable error) {
									try {
										throw error;
									} finally {
										// On failure the stream is closed with the error passed
										// along and the original throwable is rethrown; on success
										// it is closed plainly below.
										Closeables.closeSuppressed(stream, error);
									}
								}

								stream.close();
							}
							break;
						case "history_saved":
							historySaved = reader.nextBoolean();
							break;
						case "tier": {
							Set tierKeys;
							if (full) {
								// Full mode needs both id and label, but only id is kept, and
								// label is read and then discarded.
								tierKeys = Sets.toSet(new String[]{"id", "label"});
							} else {
								tierKeys = ChangeCounter.setOf("id");
							}

							Set seenTierKeys = new LinkedHashSet<>();
							reader.beginObject();
							tier = null;
							while (reader.hasNext()) {
								String tierKey = reader.nextName();
								if (tierKeys.contains(tierKey)) {
									if (seenTierKeys.add(tierKey)) {
										if (tierKey.equals("id")) {
											// An id that TierCompanion cannot map leaves tier
											// null, which the check after endObject reports as a
											// required null value.
											String tierId = Json.readStringValue(reader, 20);
											tier = TierCompanion.fromId(tierId);
											continue;
										}

										Json.readStringValue(reader, 200);
										continue;
									}
								}

								Check.illegalArgument("Failed requirement.");
								return null;
							}

							reader.endObject();
							// The tier object must hold exactly the expected keys; a missing label
							// in full mode fails here.
							if (seenTierKeys.equals(tierKeys)) {
								if (tier != null) {
									break;
								}

								Check.illegalArgument("Required value was null.");
								return null;
							}

							Check.illegalArgument("Failed requirement.");
							return null;
						}
						case "request_id":
							requestId = Json.readStringValue(reader, 36);
							// The request id is read as a string and then passed to
							// Builders.requireLowerCaseIdentity before it is kept.
							Builders.requireLowerCaseIdentity(requestId);
							break;
						case "usage": {
							Set usageKeys = ResponseSpec.USAGE_KEYS;
							Iterable optionalUsageKeys = ResponseSpec.OPTIONAL_USAGE_KEYS;
							// Each optional usage key is allowed individually, but the check after
							// endObject accepts only all of them or none.
							Set allowedUsageKeys = ChangeCounter.plus(usageKeys, optionalUsageKeys);
							Set seenUsageKeys = new LinkedHashSet<>();
							reader.beginObject();
							Integer remainingTrials = null;
							Integer quotaAmount = null;
							String quotaKind = null;
							Boolean trialsUnlimited = null;
							while (reader.hasNext()) {
								String usageKey = reader.nextName();
								if (allowedUsageKeys.contains(usageKey)) {
									if (seenUsageKeys.add(usageKey)) {
										switch (usageKey) {
											case "remaining_trials": {
												if (reader.peek() == 9) {
													reader.nextNull();
													remainingTrials = null;
													break;
												}

												long value = Json.readLongValue(reader);
												if (value <= 2147483647L) {
													remainingTrials = (int) value;
													break;
												}

												Check.illegalArgument("Failed requirement.");
												return null;
											}
											case "quota_amount": {
												// Unlike remaining_trials, quota_amount has no null
												// branch.
												long value = Json.readLongValue(reader);
												if (value <= 2147483647L) {
													quotaAmount = (int) value;
													break;
												}

												Check.illegalArgument("Failed requirement.");
												return null;
											}
											case "quota_kind":
												quotaKind = Json.readStringValue(reader, 30);
												if (Sets.toSet(new String[]{"ordinary_tasks", "professional_tasks"})
														.contains(quotaKind)) {
													break;
												}

												Check.illegalArgument("Failed requirement.");
												return null;
											case "trials_unlimited":
												trialsUnlimited = reader.nextBoolean();
												break;
											default:
												break;
										}
										continue;
									}
								}

								Check.illegalArgument("Failed requirement.");
								return null;
							}

							reader.endObject();
							if (seenUsageKeys.containsAll(usageKeys)) {
								// For example, a usage object with the required keys plus only
								// some of the optional ones passes containsAll but matches neither
								// allowed set, so it fails.
								if (!seenUsageKeys.equals(usageKeys)
										&& !seenUsageKeys.equals(ChangeCounter.plus(usageKeys, optionalUsageKeys))) {
									Check.illegalArgument("Failed requirement.");
									return null;
								}

								// A usage object that omits trials_unlimited has no quota mode to
								// decide from and is reported as a required null value.
								if (trialsUnlimited != null) {
									boolean unlimited = trialsUnlimited;
									if (quotaKind != null) {
										// A quota replaces trials entirely.
										if (remainingTrials != null || unlimited || quotaAmount == null) {
											Check.illegalArgument("Failed requirement.");
											return null;
										}
									} else if (unlimited != (remainingTrials == null)) {
										Check.illegalArgument("Failed requirement.");
										return null;
									}

									// This overwrites any quota set earlier from a top-level
									// remaining_trials key.
									quota = new Quota(remainingTrials, unlimited, quotaKind, quotaAmount);
									break;
								}

								Check.illegalArgument("Required value was null.");
								return null;
							}

							Check.illegalArgument("Failed requirement.");
							return null;
						}
						case "elapsed_ms":
							elapsedMs = Json.readLongValue(reader);
							break;
						case "request_state": {
							// Only the four listed names map to a state, and any other name fails
							// through illegalState rather than illegalArgument.
							String stateName = Json.readStringValue(reader, 8);
							switch (stateName) {
								case "refunded":
									state = RequestState.REFUNDED;
									break;
								case "consumed":
									state = RequestState.CONSUMED;
									break;
								case "reserved":
									state = RequestState.RESERVED;
									break;
								case "running":
									state = RequestState.RUNNING;
									break;
								default:
									Check.illegalState("Unsupported legal state");
									return null;
							}
							break;
						}
						case "history_id":
							if (reader.peek() == 9) {
								reader.nextNull();
								historyId = null;
								break;
							}

							historyId = Json.readStringValue(reader, 200);
							break;
						default:
							break;
					}
				}

				// This is reached only through the breaks for unknown or duplicate top-level keys.
				Check.illegalArgument("Failed requirement.");
				return null;
			}
		}
	}

	@Override
	public String toString() {
		switch (this.kind) {
			case 0:
				// The text is the delegate's own string with the marker appended.
				return ((pc3) this.delegate) + ".failOnUnknown()";
			default:
				return super.toString();
		}
	}
}
