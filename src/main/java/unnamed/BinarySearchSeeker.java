/*
 * Narrows a byte range toward the position of a target time by probing it again and again.
 * startSearch builds a SeekOperation from the SeekTable's first estimate and the full data range.
 * findPosition is then called repeatedly. Each call either asks the caller to move the input (it
 * returns 1) or reads at the current position, lets the reader classify the probe, and tightens
 * the lower or upper bound. searchState is shared between the two methods and is cleared, together
 * with reader.finish(), once the search ends.
 */
package unnamed;

public final class BinarySearchSeeker {
    /**
     * When upper minus lower position is at most this many bytes, the search stops at the lower
     * position.
     */
    public final int searchThreshold;
    public final l70 reader;
    public final SeekTable seekTable;

    /**
     * This is null when no search is active, and findPosition reads it without a null check, so
     * startSearch must be called first.
     */
    public SeekOperation searchState;

    public BinarySearchSeeker(SeekTableConfig cfg, l70 reader, long durationUs, long dataStartPosition, long dataEndPosition, long firstFramePosition, long timestampSearchBytes, int searchThreshold) {
        this.reader = reader;
        this.searchThreshold = searchThreshold;
        this.seekTable = new SeekTable(cfg, durationUs, dataStartPosition, dataEndPosition, firstFramePosition, timestampSearchBytes);
    }

    /**
     * Joins four bytes, most significant first. For example, bytes 0x00, 0x00, 0x01, 0x02 give
     * 258. offset + 3 must lie inside the array.
     */
    public static int readIntBigEndian(int offset, byte[] bytes) {
        return ((bytes[offset] & 255) << 24) | ((bytes[offset + 1] & 255) << 16) | ((bytes[offset + 2] & 255) << 8) | (bytes[offset + 3] & 255);
    }

    /**
     * Returns 0 when the input already sits at the target, so reading goes on in place. Otherwise
     * it stores the target in seekResult and returns 1 so the caller seeks there.
     */
    public static int setSeekPosition(ExtractorInput extractorInput, long tempRequestHeaders, SeekResult seekResult) {
        if (tempRequestHeaders == extractorInput.getPosition()) {
            return 0;
        }
        seekResult.position = tempRequestHeaders;
        return 1;
    }

    public final int findPosition(ExtractorInput extractorInput, SeekResult seekResult) {
        SeekOperation tempSearch;
        long estPos;
        while (true) {
            tempSearch = this.searchState;
            long lowerPos = tempSearch.lowerPosition;
            long upperPos = tempSearch.upperPosition;
            estPos = tempSearch.estimatedPosition;
            // The range is small enough, so the search ends and settles on the lower bound.
            if (upperPos - lowerPos <= this.searchThreshold) {
                this.searchState = null;
                this.reader.finish();
                return setSeekPosition(extractorInput, lowerPos, seekResult);
            }
            // Reads through the gap only when the estimate is ahead by 0 to 262144 bytes. A
            // backward or larger gap is returned as a seek instead. For example, with the input at
            // 1000 and the estimate at 300000 the gap is 299000, so a seek to 300000 is requested.
            long distToEst = estPos - extractorInput.getPosition();
            if (distToEst < 0 || distToEst > 262144) {
                return setSeekPosition(extractorInput, estPos, seekResult);
            }
            extractorInput.skipFully((int) (distToEst));
            // Resetting the peek position makes the reader's search start peeking at the estimate
            // just reached.
            extractorInput.resetPeekPosition();
            k70 result = this.reader.search(extractorInput, tempSearch.timestampConverter);
            int resultType = result.resultType;
            long resultTimeUs = result.timeUs;
            long resultPosition = result.position;
            // Result -3 leaves the loop and falls through to the end, which seeks to the estimate
            // that was just probed.
            if (resultType == -3) {
                break;
            }
            // Result -2 raises the lower bound to the found time and position and re-estimates
            // between the new bounds. The loop then probes again.
            if (resultType == -2) {
                tempSearch.lowerTimeUs = resultTimeUs;
                tempSearch.lowerPosition = resultPosition;
                tempSearch.estimatedPosition = SeekOperation.estimatePosition(tempSearch.timestampConverter, resultTimeUs, tempSearch.upperTimeUs, tempSearch.lowerPosition, tempSearch.upperPosition, tempSearch.bounds);
            } else {
                if (resultType != -1) {
                    if (resultType == 0) {
                        // Exact hit. If the hit lies within 262144 bytes ahead, the input skips to
                        // it so setSeekPosition returns 0 and no seek is needed.
                        long distToPosition = resultPosition - extractorInput.getPosition();
                        if (distToPosition >= 0 && distToPosition <= 262144) {
                            extractorInput.skipFully((int) (distToPosition));
                        }
                        this.searchState = null;
                        this.reader.finish();
                        return setSeekPosition(extractorInput, resultPosition, seekResult);
                    }
                    // Any result type other than -3, -2, -1 or 0 fails here.
                    Preconditions2.fail("Invalid case");
                    return 0;
                }
                // Result -1 lowers the upper bound to the found time and position, then
                // re-estimates.
                tempSearch.upperTimeUs = resultTimeUs;
                tempSearch.upperPosition = resultPosition;
                tempSearch.estimatedPosition = SeekOperation.estimatePosition(tempSearch.timestampConverter, tempSearch.lowerTimeUs, resultTimeUs, tempSearch.lowerPosition, resultPosition, tempSearch.bounds);
            }
        }
        this.searchState = null;
        this.reader.finish();
        return setSeekPosition(extractorInput, estPos, seekResult);
    }

    public final void startSearch(long timeUs) {
        SeekOperation tempSearch = this.searchState;
        // A repeated call for the same time keeps the running search and the bounds it has
        // narrowed so far.
        if (tempSearch != null && tempSearch.timeUs == timeUs) return;

        SeekTable tempTable = this.seekTable;
        // A new search starts from the table's time-to-position estimate, with the table's data
        // start, data end, first-frame and last-frame values as its bounds.
        this.searchState = new SeekOperation(timeUs, tempTable.timeToPosition.getPosition(timeUs), tempTable.dataStart, tempTable.dataEnd, tempTable.firstFrame, tempTable.lastFrame);
    }
}
