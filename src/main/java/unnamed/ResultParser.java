package unnamed;

import java.nio.ByteBuffer;
import java.nio.charset.CharacterCodingException;
import java.nio.charset.CharsetDecoder;
import java.nio.charset.CodingErrorAction;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.CancellationException;
import java.util.regex.Pattern;

public final class ResultParser {
    public final pc3 adapter;

    // Mode 1 reads analysis results, any other mode reads plain JSON maps.
    public ResultParser(int mode) {
        switch (mode) {
            case 1:
                {
                    ht4 builder = new ht4();
                    builder.a(AdapterFactories.FACTORY);
                    this.adapter = new kt4(builder).a(TaskResult.class);
                    return;
                }
            default:
                {
                    ht4 builder = new ht4();
                    this.adapter = new kt4(builder).a(Map.class);
                    return;
                }
        }
    }

    public static List getList(Map values, String key) {
        // A missing or null entry reads as an empty list.
        if (values.get(key) == null) {
            return kz1.X;
        }
        Object obj = values.get(key);
        List list;
        if (obj instanceof List) {
            list = (List) obj;
        } else {
            list = null;
        }
        if (list == null) {
            throw new ParseException();
        }
        if (list.size() <= 2048) {
            return list;
        }
        Requirements.fail("Failed requirement.");
        return null;
    }

    public static Block parseBlock(Map values) {
        String nonBlankString = getNonBlankString(values, "block_id");
        String string = getString(values, "source_text", 65536);
        Bounds rect = parseRect(values.get("bbox"));
        double d = getDouble(values, "confidence");
        int i = getInt(values, "reading_order");
        String decisionName = getString(values, "decision", 64);
        g22 decisions = StageKind.ENTRIES;
        x1 decisionIterator = zj3.f(decisions, decisions);
        // Resolve the enum constant by its wire name.
        StageKind decision = null;
        while (decisionIterator.hasNext()) {
            StageKind candidate = (StageKind) decisionIterator.next();
            if (candidate.wireName.equals(decisionName)) {
                decision = candidate;
                break;
            }
        }
        if (decision == null) {
            throw new ParseException();
        }
        String blockTypeName = getString(values, "block_type", 64);
        g22 blockTypes = BlockType.ENTRIES;
        x1 blockTypeIterator = zj3.f(blockTypes, blockTypes);
        BlockType blockType = null;
        while (blockTypeIterator.hasNext()) {
            BlockType candidate = (BlockType) blockTypeIterator.next();
            if (candidate.wireName.equals(blockTypeName)) {
                blockType = candidate;
                break;
            }
        }
        if (blockType == null) {
            throw new ParseException();
        }
        boolean z = getBoolean(values, "provisional");
        String unicodeStatusName = getString(values, "unicode_status", 64);
        g22 unicodeStatuses = UnicodeStatus.ENTRIES;
        x1 unicodeStatusIterator = zj3.f(unicodeStatuses, unicodeStatuses);
        UnicodeStatus u = null;
        while (unicodeStatusIterator.hasNext()) {
            UnicodeStatus candidate = (UnicodeStatus) unicodeStatusIterator.next();
            if (candidate.wireName.equals(unicodeStatusName)) {
                u = candidate;
                break;
            }
        }
        if (u == null) {
            throw new ParseException();
        }
        ArrayList mapList = getMapList("unicode_issues", values, false);
        ArrayList value = new ArrayList<>(hx0.J(mapList, 10));
        for (Map map : (ArrayList<Map>) mapList) {
            value.add(new UnicodeIssue(getNonBlankString(map, "source_box_id"), getString(map, "issue", 256)));
        }
        ArrayList stringList = getStringList(values, "line_ids");
        ArrayList stringList2 = getStringList(values, "source_box_ids");
        String string2 = values.get("background_region_id") == null ? null : getString(values, "background_region_id", 256);
        double d2 = getDouble(values, "background_confidence");
        Object containerRect = values.get("container_rect");
        Bounds rect2 = containerRect != null ? parseRect(containerRect) : null;
        Object boundingPoly = values.get("bounding_poly");
        Polygon polygon = boundingPoly != null ? parsePolygon(boundingPoly) : null;
        ArrayList mapList2 = getMapList("source_polygons", values, false);
        ArrayList arrayList = new ArrayList<>();
        for (Object obj : mapList2) {
            Polygon polygon2 = parsePolygon(obj);
            if (polygon2 != null) {
                arrayList.add(polygon2);
            }
        }
        return new Block(nonBlankString, string, rect, d, i, decision, blockType, z, u, value, stringList, stringList2, string2, d2, rect2, polygon, arrayList);
    }

    public static boolean getBoolean(Map values, String key) {
        Object value = values.get(key);
        Boolean maps;
        if (value instanceof Boolean) {
            maps = (Boolean) value;
        } else {
            maps = null;
        }
        if (maps == null) {
            throw new ParseException();
        }
        return maps;
    }

    public static String getNonBlankString(Map values, String key) {
        String string = getString(values, key, 256);
        if (cy7.X(string)) {
            return string;
        }
        Requirements.fail("Failed requirement.");
        return null;
    }

    public static ArrayList getStringList(Map values, String key) {
        Iterable list = getList(values, key);
        ArrayList arrayList = new ArrayList<>(hx0.J(list, 10));
        for (Object obj : list) {
            String maps;
            if (obj instanceof String) {
                maps = (String) obj;
            } else {
                maps = null;
            }
            if (maps == null) {
                throw new ParseException();
            }
            if (cy7.X(maps)) {
                arrayList.add(maps);
                continue;
            }
            Requirements.fail("Failed requirement.");
            return null;
        }
        return arrayList;
    }

    public static int getInt(Map values, String key) {
        double doubleValue = getDouble(values, key);
        if (doubleValue >= 0.0d && doubleValue <= 2.147483647E9d) {
            int i = (int) doubleValue;
            if (doubleValue == i) {
                return i;
            }
        }
        Requirements.fail("Failed requirement.");
        return 0;
    }

    public static double getDouble(Map values, String key) {
        Object value = values.get(key);
        Number maps;
        if (value instanceof Number) {
            maps = (Number) value;
        } else {
            maps = null;
        }
        if (maps != null) {
            double doubleValue = maps.doubleValue();
            // Rejects infinities and NaN.
            if (Math.abs(doubleValue) <= Double.MAX_VALUE) {
                return doubleValue;
            }
        }
        throw new ParseException();
    }

    public static ArrayList getMapList(String key, Map values, boolean required) {
        if (required && !(values.get(key) instanceof List)) {
            Requirements.fail("Failed requirement.");
            return null;
        }
        Iterable list = getList(values, key);
        ArrayList arrayList = new ArrayList<>(hx0.J(list, 10));
        for (Object obj : list) {
            Map maps;
            if (obj instanceof Map) {
                maps = (Map) obj;
            } else {
                maps = null;
            }
            if (maps == null) {
                throw new ParseException();
            }
            arrayList.add(maps);
        }
        return arrayList;
    }

    public static Polygon parsePolygon(Object value) {
        Map maps;
        if (value instanceof Map) {
            maps = (Map) value;
        } else {
            maps = null;
        }
        if (maps == null) {
            throw new ParseException();
        }
        ArrayList list = getMapList("vertices", maps, false);
        ArrayList arrayList = new ArrayList<>(hx0.J(list, 10));
        for (Map map : (ArrayList<Map>) list) {
            arrayList.add(new Vertex(getDouble(map, "x"), getDouble(map, "y")));
        }
        Polygon polygon = new Polygon(arrayList);
        if (polygon.getValid()) {
            return polygon;
        }
        return null;
    }

    public static Map polygonToMap(Polygon polygon) {
        Iterable iterable = polygon.vertices;
        ArrayList arrayList = new ArrayList<>(hx0.J(iterable, 10));
        Iterator iterator = iterable.iterator();
        while (iterator.hasNext()) {
            Vertex vertex = (Vertex) iterator.next();
            arrayList.add(id4.u0(new th5[] {
                    new th5("x", vertex.x),
                    new th5("y", vertex.y)
            }));
        }
        return Collections.singletonMap("vertices", arrayList);
    }

    public static Bounds parseRect(Object value) {
        Map maps;
        if (value instanceof Map) {
            maps = (Map) value;
        } else {
            maps = null;
        }
        if (maps == null) {
            throw new ParseException();
        }
        Bounds rect = new Bounds(getDouble(maps, "x"), getDouble(maps, "y"), getDouble(maps, "width"), getDouble(maps, "height"));
        if (rect.getValid()) {
            return rect;
        }
        Requirements.fail("Failed requirement.");
        return null;
    }

    public static Map rectToMap(Bounds rect) {
        return id4.u0(new th5[] {
                new th5("x", rect.x),
                new th5("y", rect.y),
                new th5("width", rect.width),
                new th5("height", rect.height)
        });
    }

    public static String getString(Map values, String key, int max) {
        Object value = values.get(key);
        String maps;
        if (value instanceof String) {
            maps = (String) value;
        } else {
            maps = null;
        }
        if (maps == null) {
            throw new ParseException();
        }
        if (maps.length() <= max && !hy6.Q(maps, '\u0000')) {
            return maps;
        }
        Requirements.fail("Failed requirement.");
        return null;
    }

    public static UUID getUuid(Map values, String key) {
        String string = getString(values, key, 36);
        UUID fromString = UUID.fromString(string);
        if (oy6.G(fromString.toString(), string, true)) {
            return fromString;
        }
        Requirements.fail("Failed requirement.");
        return null;
    }

    public TaskResult parseBase64(String encoded) {
        try {
            int length = encoded.length();
            if (1 > length || length >= 4194305) {
                throw new IllegalArgumentException("Failed requirement.");
            }
            return parseAnalysis(oy6.E(encoded));
        } catch (CancellationException e) {
            throw e;
        } catch (Exception e) {
            Log2.report("Invalid legal analysis result");
            return null;
        }
    }

    public TaskResult parseAnalysis(byte[] rawUtf8) {
        try {
            int length = rawUtf8.length;
            if (1 > length || length >= 4194305) {
                throw new IllegalArgumentException("Failed requirement.");
            }
            oy6.C(rawUtf8);
            Buffer2 buffer = new Buffer2();
            buffer.write(rawUtf8.length, rawUtf8);
            tc3 reader = new tc3(buffer);
            TaskResult result;
            try {
                Object fromJson = this.adapter.a(reader);
                if (fromJson == null) {
                    throw new IllegalArgumentException("Required value was null.");
                }
                TaskResult analysisResult = (TaskResult) fromJson;
                // The whole input must be consumed.
                if (reader.m0() != 10) {
                    throw new IllegalArgumentException("Failed requirement.");
                }
                result = analysisResult;
            } catch (Throwable t) {
                me4.J(reader, t);
                throw t;
            }
            reader.close();
            return result;
        } catch (CancellationException e) {
            throw e;
        } catch (Exception e) {
            Log2.report("Invalid legal analysis result");
            return null;
        }
    }

    public FrameResult parseFrameResponse(byte[] rawUtf8) {
        try {
            Map jsonMap = parseJsonMap(rawUtf8);
            int contractVersion = getInt(jsonMap, "contract_version");
            String pipelineVersion = getString(jsonMap, "pipeline_version", 64);
            if (contractVersion != 2 || !pipelineVersion.equals("scene-cloud-vision-v2")) {
                throw new IllegalArgumentException("Failed requirement.");
            }
            UUID uuid = getUuid(jsonMap, "frame_id");
            UUID uuid2 = getUuid(jsonMap, "job_id");
            int i = getInt(jsonMap, "result_revision");
            g22 stages = ProcessStage.ENTRIES;
            String statusName = getString(jsonMap, "status", 64);
            x1 stageIterator = new x1(0, stages);
            ProcessStage processStage = null;
            while (stageIterator.hasNext()) {
                ProcessStage candidate = (ProcessStage) stageIterator.next();
                if (candidate.wireName.equals(statusName)) {
                    processStage = candidate;
                    break;
                }
            }
            if (processStage == null) {
                throw new ParseException();
            }
            boolean z = getBoolean(jsonMap, "terminal");
            if (jsonMap.get("not_modified") != null && !(jsonMap.get("not_modified") instanceof Boolean)) {
                throw new IllegalArgumentException("Failed requirement.");
            }
            if (f93.k(jsonMap.get("not_modified"), Boolean.TRUE)) {
                return new NotModifiedResult(uuid, uuid2, i, processStage, z, contractVersion, pipelineVersion);
            }
            UUID uuid3 = getUuid(jsonMap, "session_id");
            int frameSequence = getInt(jsonMap, "frame_sequence");
            boolean provisional = getBoolean(jsonMap, "provisional");
            ArrayList list = getMapList("blocks", jsonMap, true);
            ArrayList arrayList = new ArrayList<>(hx0.J(list, 10));
            for (Map map : (ArrayList<Map>) list) {
                arrayList.add(parseBlock(map));
            }
            ArrayList list2 = getMapList("translations", jsonMap, true);
            ArrayList arrayList2 = new ArrayList<>(hx0.J(list2, 10));
            for (Map map : (ArrayList<Map>) list2) {
                String blockId = getNonBlankString(map, "block_id");
                g22 entryStatuses = EntryStatus.ENTRIES;
                String entryStatusName = getString(map, "status", 64);
                x1 entryStatusIterator = new x1(0, entryStatuses);
                EntryStatus entryStatus = null;
                while (entryStatusIterator.hasNext()) {
                    EntryStatus candidate = (EntryStatus) entryStatusIterator.next();
                    if (candidate.wireName.equals(entryStatusName)) {
                        entryStatus = candidate;
                        break;
                    }
                }
                if (entryStatus == null) {
                    throw new ParseException();
                }
                String translatedText = map.get("translated_text") == null ? null : getString(map, "translated_text", 65536);
                String errorCode = map.get("error_code") == null ? null : getString(map, "error_code", 128);
                // Malformed error codes are replaced by a generic one.
                if (errorCode != null) {
                    Pattern pattern = Pattern.compile("[a-z][a-z0-9_]{0,127}");
                    if (!pattern.matcher(errorCode).matches()) {
                        errorCode = "image_translation_failed";
                    }
                }
                arrayList2.add(new TaskEntry(blockId, entryStatus, translatedText, errorCode));
            }
            ArrayList list3 = getMapList("alignment_metadata", jsonMap, true);
            ArrayList arrayList3 = new ArrayList<>(hx0.J(list3, 10));
            for (Map map2 : (ArrayList<Map>) list3) {
                g22 alignmentTypes = AlignmentType.ENTRIES;
                String typeName = getString(map2, "type", 64);
                x1 alignmentTypeIterator = new x1(0, alignmentTypes);
                AlignmentType alignmentType = null;
                while (alignmentTypeIterator.hasNext()) {
                    AlignmentType candidate = (AlignmentType) alignmentTypeIterator.next();
                    if (candidate.wireName.equals(typeName)) {
                        alignmentType = candidate;
                        break;
                    }
                }
                if (alignmentType == null) {
                    throw new ParseException();
                }
                ArrayList stringList = getStringList(map2, "from_block_ids");
                ArrayList stringList2 = getStringList(map2, "to_block_ids");
                arrayList3.add(new BlockAlignment(alignmentType, stringList, stringList2));
            }
            Integer imageWidth = jsonMap.get("image_width") == null ? null : Integer.valueOf(getInt(jsonMap, "image_width"));
            Integer imageHeight = jsonMap.get("image_height") == null ? null : Integer.valueOf(getInt(jsonMap, "image_height"));
            String error = jsonMap.get("error") == null ? null : getString(jsonMap, "error", 128);
            if (error != null) {
                Pattern pattern = Pattern.compile("[a-z][a-z0-9_]{0,127}");
                if (!pattern.matcher(error).matches()) {
                    error = "image_translation_failed";
                }
            }
            Route route;
            if (jsonMap.get("route") != null) {
                g22 routes = Route.ENTRIES;
                String routeName = getString(jsonMap, "route", 64);
                x1 routeIterator = new x1(0, routes);
                route = null;
                while (routeIterator.hasNext()) {
                    Route candidate = (Route) routeIterator.next();
                    if (candidate.wireName.equals(routeName)) {
                        route = candidate;
                        break;
                    }
                }
                if (route == null) {
                    throw new ParseException();
                }
            } else {
                route = null;
            }
            FrameResponse frameResponse = new FrameResponse(uuid3, uuid, uuid2, frameSequence, i, processStage, z, provisional, arrayList, arrayList2, arrayList3, imageWidth, imageHeight, error, route, contractVersion, pipelineVersion);
            if (!frameResponse.getValid()) {
                throw new IllegalArgumentException("Failed requirement.");
            }
            return frameResponse;
        } catch (Exception e) {
            throw new ParseException();
        }
    }

    public byte[] encodeFrameResponse(FrameResponse response) {
        try {
            if (!response.getValid()) {
                throw new IllegalArgumentException("Failed requirement.");
            }
            ArrayList blocks = new ArrayList<>(hx0.J(response.blocks, 10));
            for (Block block : (Iterable<Block>) response.blocks) {
                Map bbox = rectToMap(block.bbox);
                ArrayList unicodeIssues = new ArrayList<>(hx0.J(block.unicodeIssues, 10));
                Iterator iterator = block.unicodeIssues.iterator();
                while (iterator.hasNext()) {
                    UnicodeIssue issue = (UnicodeIssue) iterator.next();
                    unicodeIssues.add(id4.u0(new th5[] {
                            new th5("source_box_id", issue.sourceBoxId),
                            new th5("issue", issue.issue)
                    }));
                }
                Map containerRect = block.containerRect != null ? rectToMap(block.containerRect) : null;
                Map boundingPoly = block.boundingPoly != null ? polygonToMap(block.boundingPoly) : null;
                ArrayList sourcePolygons = new ArrayList<>(hx0.J(block.sourcePolygons, 10));
                for (Polygon polygon : (ArrayList<Polygon>) block.sourcePolygons) {
                    sourcePolygons.add(polygonToMap(polygon));
                }
                blocks.add(id4.t0(new th5[] {
                        new th5("block_id", block.blockId),
                        new th5("source_text", block.sourceText),
                        new th5("bbox", bbox),
                        new th5("confidence", block.confidence),
                        new th5("reading_order", block.readingOrder),
                        new th5("decision", block.decision.wireName),
                        new th5("block_type", block.blockType.wireName),
                        new th5("provisional", block.provisional),
                        new th5("unicode_status", block.unicodeStatus.wireName),
                        new th5("unicode_issues", unicodeIssues),
                        new th5("line_ids", block.lineIds),
                        new th5("source_box_ids", block.sourceBoxIds),
                        new th5("background_region_id", block.backgroundRegionId),
                        new th5("background_confidence", block.backgroundConfidence),
                        new th5("container_rect", containerRect),
                        new th5("bounding_poly", boundingPoly),
                        new th5("source_polygons", sourcePolygons)
                }));
            }
            ArrayList translations = new ArrayList<>(hx0.J(response.translations, 10));
            Iterator iterator = response.translations.iterator();
            while (iterator.hasNext()) {
                TaskEntry entry = (TaskEntry) iterator.next();
                translations.add(id4.u0(new th5[] {
                        new th5("block_id", entry.blockId),
                        new th5("status", entry.status.wireName),
                        new th5("translated_text", entry.translatedText),
                        new th5("error_code", entry.errorCode)
                }));
            }
            ArrayList alignmentMetadata = new ArrayList<>(hx0.J(response.alignmentMetadata, 10));
            Iterator iterator1 = response.alignmentMetadata.iterator();
            while (iterator1.hasNext()) {
                BlockAlignment alignment = (BlockAlignment) iterator1.next();
                alignmentMetadata.add(id4.u0(new th5[] {
                        new th5("type", alignment.type.wireName),
                        new th5("from_block_ids", alignment.fromBlockIds),
                        new th5("to_block_ids", alignment.toBlockIds)
                }));
            }
            String json = this.adapter.e(id4.t0(new th5[] {
                    new th5("session_id", response.sessionId.toString()),
                    new th5("frame_id", response.frameId.toString()),
                    new th5("job_id", response.jobId.toString()),
                    new th5("frame_sequence", response.frameSequence),
                    new th5("result_revision", response.resultRevision),
                    new th5("status", response.status.wireName),
                    new th5("terminal", response.terminal),
                    new th5("provisional", response.provisional),
                    new th5("contract_version", response.contractVersion),
                    new th5("pipeline_version", response.pipelineVersion),
                    new th5("image_width", response.imageWidth),
                    new th5("image_height", response.imageHeight),
                    new th5("error", response.error),
                    new th5("route", response.route != null ? response.route.wireName : null),
                    new th5("blocks", blocks),
                    new th5("translations", translations),
                    new th5("alignment_metadata", alignmentMetadata)
            }));
            byte[] bytes = json.getBytes(jt0.a);
            if (bytes.length > 4194304) {
                throw new IllegalArgumentException("Failed requirement.");
            }
            return bytes;
        } catch (Exception e) {
            throw new ParseException();
        }
    }

    public Map parseJsonMap(byte[] rawUtf8) throws CharacterCodingException {
        int length = rawUtf8.length;
        if (2 <= length && length < 4194305) {
            CharsetDecoder decoder = jt0.a.newDecoder();
            CodingErrorAction action = CodingErrorAction.REPORT;
            String obj = decoder.onMalformedInput(action).onUnmappableCharacter(action).decode(ByteBuffer.wrap(rawUtf8)).toString();
            Object parse = this.adapter.b(obj);
            if (parse != null) {
                return (Map) parse;
            }
            Requirements.fail("Required value was null.");
            return null;
        }
        Requirements.fail("Failed requirement.");
        return null;
    }
}
