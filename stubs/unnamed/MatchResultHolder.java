// Stand-in: kotlin.text's MatcherMatchResult under a renamed name, as its group collection reads it: the matcher.
package unnamed;

import java.util.regex.Matcher;

public final class MatchResultHolder {
    public final Matcher matcher;

    public MatchResultHolder(Matcher matcher) {
        this.matcher = matcher;
    }
}
