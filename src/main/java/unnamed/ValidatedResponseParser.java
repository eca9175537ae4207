/*
 * Validates one parsed entry and builds a typed value from it. On any failed rule it calls
 * Check.require and returns null. kind 0 reads a rubric point and checks its score range and
 * evidence; any other kind reads a citation and checks its segment ids, id pattern, URL and title.
 * allowedValues holds the accepted evidence for kind 0 and the known segment ids otherwise.
 */
package unnamed;

import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class ValidatedResponseParser implements lh2 {

    public final int kind;
    public final Set allowedValues;

    public ValidatedResponseParser(int i, Set evalSources) {
        super();
        this.kind = i;
        this.allowedValues = evalSources;
    }

    // Parses and validates one entry; returns null when a requirement fails.
    @Override
    public final Object b(Object arg) {
        String idKey = "id";
        String urlKey = "url";
        String titleKey = "title";
        switch (this.kind) {
            case 0 -> {
                Map fields = Validation.requireFields(arg, "point", "score", "covered", "evidence");
                String point = Validation.requireString(Arrays2.get("point", fields), false, 2000);
                Object scoreValue = Arrays2.get("score", fields);
                // getClass null-checks the value before unboxing, so a missing score or covered
                // value throws NullPointerException.
                scoreValue.getClass();
                int score = (Integer) scoreValue;
                Object coveredValue = Arrays2.get("covered", fields);
                coveredValue.getClass();
                boolean covered = (Boolean) coveredValue;
                String evidence = Validation.requireString(Arrays2.get("evidence", fields), false, 2000);
                // The result is built before the checks but is returned only if they pass.
                RubricPoint result = new RubricPoint(score, point, evidence, covered);
                // score must lie from 0 to 100 inclusive; -1 and 101 both fail.
                if (score >= 0 && score < 101) {
                    if (!this.allowedValues.contains(evidence)) {
                        IndexHolder firstCount = new IndexHolder();
                        IndexHolder secondCount = new IndexHolder();
                        evidence.codePoints().forEach(new CodePointCounter(firstCount, secondCount, 0));
                        int first = firstCount.value;
                        // Evidence outside allowedValues passes only when the first count is
                        // positive and the second is at most max(2, first). Example: first 5 and
                        // second 3 pass; first 1 and second 3 fail, since 3 > 2.
                        if (first <= 0 || secondCount.value > Math.max(2, first)) {
                            Check.require("Failed requirement.");
                            return null;
                        }
                    }

                    return result;
                } else {
                    Check.require("Failed requirement.");
                    return null;
                }
            }
            default -> {
                Map citation = Validation.requireFields(arg, idKey, titleKey, urlKey, "answer_segment_ids");
                List context = Validation.requireList(200, 100, Arrays2.get("answer_segment_ids", citation));
                // Duplicate ids are rejected. Example: [s1, s2, s1] has 2 unique ids against 3
                // entries.
                if (CollectionUtils.unique(CollectionUtils.toSet(context)).size() != context.size()) {
                    Check.require("Failed requirement.");
                    return null;
                }

                // Every segment id must be in allowedValues. An empty list passes this step.
                if (!context.isEmpty()) {
                    Iterator segments = context.iterator();

                    while (segments.hasNext()) {
                        String segmentId = (String) segments.next();
                        if (!this.allowedValues.contains(segmentId)) {
                            Check.require("Failed requirement.");
                            return null;
                        }
                    }
                }

                String id = Validation.requireString(Arrays2.get(idKey, citation), false, 100);
                // After the W, the pattern's alternatives cover the numbers 1 to 50.
                if (!Builders2.matches("W([1-9]|[1-4][0-9]|50)", id)) {
                    Check.require("Failed requirement.");
                    return null;
                }

                String url = Validation.requireString(Arrays2.get(urlKey, citation), false, 2048);
                ComposeUtils3.requireHttpsUrl(url);
                String title = Validation.requireString(Arrays2.get(titleKey, citation), false, 200);
                return new LegalSource(id, title, context, url);
            }
        }
    }
}
