/*
 * Implements lh2.b as one function whose behaviour is picked by kind, which is fixed at
 * construction, so a single class serves many small callbacks. Some kinds configure a
 * SchemaBuilder or NavigationOptions in place and return am7.a. Others turn legal-answer records
 * into string-keyed maps or parse such maps back, checking the required fields and their bounds.
 * Kinds 6 and 8, 11 and 7, and 13 and 9 use the same keys in opposite directions. The remaining
 * kinds read a field, build a prefixed key string, unwrap a Context or tear down a WebView.
 */
package unnamed;

import android.content.Context;
import android.content.ContextWrapper;
import android.webkit.WebView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public final class DispatchFunction implements lh2 {
    /**
     * Each value selects one branch of b, and any value outside 0 to 28 takes the last branch.
     */
    public final int kind;

    public DispatchFunction(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object b(Object value) {
        switch (this.kind) {
            case 0 -> {
                SchemaBuilder builder = (SchemaBuilder) value;
                // getClass on the cast value throws NullPointerException for null input, the same
                // check made in the other branches that call it.
                builder.getClass();
                // Kinds 16, 19 and 25 do the same, while kinds 17 and 24 call configureIndex with
                // 0 instead.
                SchemaHelper.configure(builder);
                return am7.a;
            }
            case 1 -> {
                StateFlowUtils state = (StateFlowUtils) value;
                state.getClass();
                StateFlowUtils.copyWithDefaults(state, null, Coroutines.outlineCache, 3);
                return am7.a;
            }
            case 2 -> {
                NavigationOptions options = (NavigationOptions) value;
                options.getClass();
                options.launchSingleTop = true;
                return am7.a;
            }
            case 3 -> {
                NavigationOptions options = (NavigationOptions) value;
                options.getClass();
                // popUpToId is written after popUpTo("workbench"), so it ends as -1 whatever that
                // call sets. The pop is not inclusive, and launch is single-top.
                options.popUpTo("workbench");
                options.popUpToId = -1;
                options.inclusive = false;
                options.launchSingleTop = true;
                return am7.a;
            }
            case 4 -> {
                ((NavigationOptions) value).launchSingleTop = true;
                return am7.a;
            }
            case 5 -> {
                ((NavigationOptions) value).launchSingleTop = true;
                return am7.a;
            }
            case 6 -> {
                LegalAnswerSegment segment = (LegalAnswerSegment) value;
                segment.getClass();
                // Writes the three keys that kind 8 reads back.
                return Arrays2.mapOf(new Extra[]{new Extra("id", segment.id), new Extra("chinese", segment.chinese), new Extra("lao", segment.lao)});
            }
            case 7 -> {
                // Parses a citation map, and the seven names required are those that kind 11
                // writes.
                Map fields = Validation.requireFields(value, new String[]{"id", "reference_id", "label", "page_numbers", "source_kind", "excerpt", "review_required"});
                Object pagesValue = Arrays2.getRequired("page_numbers", fields);
                pagesValue.getClass();
                List pages = (List) pagesValue;
                int size = pages.size();
                // page_numbers must hold 1 to 200 entries, so an empty list goes straight to the
                // failure below.
                if (1 <= size && size <= 200) {
                    ArrayList pageNumbers = new ArrayList(Collections2.collectionSizeOrDefault(pages, 10));
                    for (Object page : pages) {
                        // Each entry must be a non-null Integer, and any other type fails the cast
                        // with ClassCastException.
                        page.getClass();
                        pageNumbers.add((Integer) page);
                    }
                    List pageList = Collections.unmodifiableList(pageNumbers);
                    pageList.getClass();
                    checkPages:
                    {
                        // Any page below 1 or above 200 leaves the labelled block early and
                        // reaches the same failure as a bad size.
                        if (!pageList.isEmpty()) {
                            Iterator iterator = pageList.iterator();
                            while (iterator.hasNext()) {
                                int page = ((Number) iterator.next()).intValue();
                                if (page < 1 || page > 200) {
                                    break checkPages;
                                }
                            }
                        }

                        // Page numbers must be strictly ascending without duplicates.
                        if (pageList.equals(CollectionUtils.toList(CollectionUtils.sorted(CollectionUtils.distinct(pageList))))) {
                            // For the check above, [2, 5, 9] passes, while [5, 2] and [2, 2] fail
                            // because the sorted distinct copy differs from them. The bounds
                            // passed are 100 for id and 200 for reference_id and label.
                            String id = Validation.requireString(Arrays2.getRequired("id", fields), false, 100);
                            String referenceId = Validation.requireString(Arrays2.getRequired("reference_id", fields), false, 200);
                            String label = Validation.requireString(Arrays2.getRequired("label", fields), false, 200);
                            Object match = null;
                            // source_kind must equal the key of exactly one SourceKind entry, and
                            // the value is fetched and checked again on each pass.
                            Iterator kinds = SourceKind.entries.iterator();

                            while (kinds.hasNext()) {
                                Object candidate = kinds.next();
                                if (((SourceKind) candidate).key.equals(Validation.requireString(Arrays2.getRequired("source_kind", fields), false, 100))) {
                                    if (match == null) {
                                        match = candidate;
                                    } else {
                                        // A second match stops parsing here with an argument
                                        // failure.
                                        Check.failArgument("Collection contains more than one matching element.");
                                        return null;
                                    }
                                }
                            }

                            if (match != null) {
                                String excerpt = Validation.requireString(Arrays2.getRequired("excerpt", fields), false, 4000);
                                Object reviewValue = Arrays2.getRequired("review_required", fields);
                                reviewValue.getClass();
                                // review_required must be a non-null Boolean, or the getClass or
                                // the cast fails.
                                boolean reviewRequired = (Boolean) reviewValue;
                                return new LegalCitation(id, referenceId, label, pageList, (SourceKind) match, excerpt, reviewRequired);
                            }

                            // A key that matches no entry ends in a no-such-element failure rather
                            // than an argument failure.
                            ErrorUtils.failNoSuchElement("Collection contains no element matching the predicate.");
                            return null;
                        }
                    }
                    // Reached when a page is outside 1 to 200 or when the list is not strictly
                    // ascending.
                    Check.failArgument("Failed requirement.");
                } else {
                    Check.failArgument("Failed requirement.");
                }

                return null;
            }
            case 8 -> {
                Map fields = Validation.requireFields(value, new String[]{"id", "chinese", "lao"});
                String id = Validation.requireString(Arrays2.getRequired("id", fields), false, 100);
                // The two text fields pass true where id passes false, and both use the bound
                // 20000.
                String chinese = Validation.requireString(Arrays2.getRequired("chinese", fields), true, 20000);
                String lao = Validation.requireString(Arrays2.getRequired("lao", fields), true, 20000);
                LegalAnswerSegment segment = new LegalAnswerSegment(id, chinese, lao);
                // At least one language must have text left after Strings.trim, so chinese "  "
                // with lao "" fails, while either one being non-blank passes.
                if (Strings.trim(chinese).length() > 0 || Strings.trim(lao).length() > 0) {
                    return segment;
                } else {
                    Check.failArgument("Failed requirement.");
                    return null;
                }
            }
            case 9 -> {
                Map fields = Validation.requireFields(value, new String[]{"text", "is_inference"});
                String text = Validation.requireString(Arrays2.getRequired("text", fields), false, 20000);
                Object inferenceValue = Arrays2.getRequired("is_inference", fields);
                inferenceValue.getClass();
                boolean isInference = (Boolean) inferenceValue;
                return new AnswerStatement(text, isInference);
            }
            case 10 -> {
                RubricPoint point = (RubricPoint) value;
                point.getClass();
                // Serialises a RubricPoint under the keys point, score, covered and evidence.
                return Arrays2.mapOf(new Extra[]{new Extra("point", point.point), new Extra("score", point.score), new Extra("covered", point.covered), new Extra("evidence", point.evidence)});
            }
            case 11 -> {
                LegalCitation citation = (LegalCitation) value;
                citation.getClass();
                // source_kind is written as the enum's key, which is the form kind 7 matches
                // against the SourceKind entries.
                return Arrays2.mapOf(new Extra[]{new Extra("id", citation.id), new Extra("reference_id", citation.referenceId), new Extra("label", citation.label), new Extra("page_numbers", citation.pageNumbers), new Extra("source_kind", citation.sourceKind.key), new Extra("excerpt", citation.excerpt), new Extra("review_required", citation.reviewRequired)});
            }
            case 12 -> {
                LegalSource source = (LegalSource) value;
                source.getClass();
                return Arrays2.mapOf(new Extra[]{new Extra("id", source.id), new Extra("title", source.title), new Extra("url", source.url), new Extra("answer_segment_ids", source.answerSegmentIds)});
            }
            case 13 -> {
                AnswerStatement statement = (AnswerStatement) value;
                statement.getClass();
                return Arrays2.mapOf(new Extra[]{new Extra("text", statement.text), new Extra("is_inference", statement.isInference)});
            }
            case 14 -> {
                String text = (String) value;
                text.getClass();
                // Only null-checks the string, which is not used otherwise.
                return am7.a;
            }
            case 15 -> {
                WebView webView = (WebView) value;
                webView.getClass();
                // Loading is stopped before destroy, and the view must not be used once destroy
                // has run.
                webView.stopLoading();
                webView.destroy();
                return am7.a;
            }
            case 16 -> {
                SchemaBuilder builder = (SchemaBuilder) value;
                builder.getClass();
                SchemaHelper.configure(builder);
                return am7.a;
            }
            case 17 -> {
                SchemaBuilder builder = (SchemaBuilder) value;
                builder.getClass();
                SchemaHelper.configureIndex(builder, 0);
                return am7.a;
            }
            case 18 -> {
                Context context = (Context) value;
                context.getClass();
                ContextWrapper wrapper;
                // Unwraps only one level: a ContextWrapper gives its base context, and any other
                // Context gives null.
                if (context instanceof ContextWrapper) {
                    wrapper = (ContextWrapper) context;
                } else {
                    wrapper = null;
                }

                if (wrapper != null) {
                    return wrapper.getBaseContext();
                }
                return null;
            }
            case 19 -> {
                SchemaBuilder builder = (SchemaBuilder) value;
                builder.getClass();
                SchemaHelper.configure(builder);
                return am7.a;
            }
            case 20 -> {
                QuestionType questionType = (QuestionType) value;
                questionType.getClass();
                // For a QuestionType whose key is k, the result is legal_question_type_k, and kind
                // 21 builds the same form for Language.
                return "legal_question_type_".concat(questionType.key);
            }
            case 21 -> {
                Language language = (Language) value;
                language.getClass();
                return "legal_language_".concat(language.key);
            }
            case 22 -> {
                // Kinds 22 and 23 pass the Integer to StringFormat.prefixed, each with its own
                // prefix.
                return StringFormat.prefixed((Integer) value, "legal_score_");
            }
            case 23 -> {
                return StringFormat.prefixed((Integer) value, "legal_answer_length_");
            }
            case 24 -> {
                SchemaBuilder builder = (SchemaBuilder) value;
                builder.getClass();
                SchemaHelper.configureIndex(builder, 0);
                return am7.a;
            }
            case 25 -> {
                SchemaBuilder builder = (SchemaBuilder) value;
                builder.getClass();
                SchemaHelper.configure(builder);
                return am7.a;
            }
            case 26 -> {
                ListEntry entry = (ListEntry) value;
                entry.getClass();
                // Kinds 26 to 28 each read one field of a ListEntry: content.primary,
                // content.secondary and key, in that order.
                return entry.content.primary;
            }
            case 27 -> {
                ListEntry entry = (ListEntry) value;
                entry.getClass();
                return entry.content.secondary;
            }
            case 28 -> {
                ListEntry entry = (ListEntry) value;
                entry.getClass();
                return entry.key;
            }
            default -> {
                // Every kind from 29 up, and any negative kind, returns the node's parent when
                // that parent is an ElementNode, and null otherwise.
                ElementNode node = (ElementNode) value;
                node.getClass();
                ElementNode parent;
                if (node.parent instanceof ElementNode) {
                    parent = (ElementNode) node.parent;
                } else {
                    parent = null;
                }

                return parent;
            }
        }
    }
}
