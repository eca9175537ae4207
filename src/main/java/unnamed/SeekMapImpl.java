/*
 * Maps a time to seek points in one of three ways, picked by state. State 0 takes the earliest
 * result from several child seek maps, state 1 looks up an indexed sample table, and any other
 * state returns one fixed pair and reports the stream as not seekable. The two-long constructor
 * sets up the fixed case. The three-argument constructor takes any delegate, which must match the
 * given state for the casts in each method to work.
 */
package unnamed;

public class SeekMapImpl implements PositionMap {
	/**
	 * Serves as the duration in states 0 and 2; in state 1 it is added to each sample position.
	 */
	public final long timeOffset;

	public int state;

	public final Object delegate;

	/**
	 * Fixed case: j is the duration, and j2 is the one seek position at time 0; j2 of 0 uses the
	 * shared SeekTarget.START.
	 */
	public SeekMapImpl(long j, long j2) {
		this.state = 2;
		this.timeOffset = j;
		SeekTarget start = j2 == 0L ? SeekTarget.START : new SeekTarget(0L, j2);
		// Both halves of the pair are the same target, so every seek lands there.
		this.delegate = new SeekPointPair(start, start);
	}

	public SeekMapImpl(long j) {
		this(j, 0L);
	}

	public SeekMapImpl(Object obj, long j, int i) {
		this.state = i;
		this.delegate = obj;
		this.timeOffset = j;
	}

	@Override // unnamed.PositionMap
	public final boolean isSeekable() {
		switch (this.state) {
			case 0:
			case 1:
				return true;
			default:
				return false;
		}
	}

	@Override // unnamed.PositionMap
	public final long getDurationUs() {
		switch (this.state) {
			case 0:
				return this.timeOffset;
			case 1:
				return ((SampleTable) this.delegate).getDurationUs();
			default:
				return this.timeOffset;
		}
	}

	@Override // unnamed.PositionMap
	public final SeekPointPair getSeekPoints(long j) {
		int i = 1;
		switch (this.state) {
			case 0:
				// Picks the source whose first seek point comes earliest
				MultiSeekMap multiSeekMap = (MultiSeekMap) this.delegate;
				// Starts from the first child's pair, so seekMaps must not be empty; if child a
				// gives 5 s and child b gives 3 s, b's pair is returned.
				SeekPointPair seekPoints = multiSeekMap.seekMaps[0].getSeekPoints(j);
				while (true) {
					SeekMapSource[] seekMapSourceArr = multiSeekMap.seekMaps;
					if (i < seekMapSourceArr.length) {
						SeekPointPair seekPoints2 = seekMapSourceArr[i].getSeekPoints(j);
						if (seekPoints2.first.timeUs < seekPoints.first.timeUs) {
							seekPoints = seekPoints2;
						}
						i++;
					} else {
						return seekPoints;
					}
				}
			case 1:
				SampleTable sampleTable = (SampleTable) this.delegate;
				sampleTable.index.getClass();
				SeekIndex seekIndex = sampleTable.index;
				long[] jArr = (long[]) seekIndex.times;
				long[] jArr2 = (long[]) seekIndex.positions;
				// Converts microseconds into timescale units and clamps the result to [0, count -
				// 1]; e.g. j = 2,000,000 at timescale 90000 gives 180000.
				long clamp = Tags.clamp((sampleTable.timescale * j) / 1000000, 0L, sampleTable.count - 1);
				int binarySearch = Tags.binarySearch(jArr, clamp, false);
				// A search result of -1 makes both the time and the position fall back to 0.
				long j2 = binarySearch == -1 ? 0L : jArr[binarySearch];
				long j3 = binarySearch != -1 ? jArr2[binarySearch] : 0L;
				int i2 = sampleTable.timescale;
				// Converts back to microseconds: 180000 units at timescale 90000 give 2,000,000.
				long timeUs = (j2 * 1000000) / i2;
				SeekTarget seekPoint = new SeekTarget(timeUs, j3 + this.timeOffset);
				SeekPointPair pointPair;
				// When the found point isn't exactly the requested time and a later entry exists,
				// the pair brackets the request with that next entry; otherwise both halves are
				// the same point.
				if (timeUs != j && binarySearch != jArr.length - 1) {
					int i3 = binarySearch + 1;
					long j4 = jArr[i3];
					pointPair = new SeekPointPair(seekPoint, new SeekTarget((j4 * 1000000) / i2, jArr2[i3] + this.timeOffset));
				} else {
					pointPair = new SeekPointPair(seekPoint, seekPoint);
				}
				return pointPair;
			default:
				return (SeekPointPair) this.delegate;
		}
	}
}
