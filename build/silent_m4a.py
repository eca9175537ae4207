#!/usr/bin/env python3
"""Writes the placeholder phrase audio: a short silent AAC-LC (mono, 8 kHz) M4A for each phrase id of
the bundled catalog (src/main/assets/offline_phrases.json), as src/main/assets/offline_phrase_audio/<id>.m4a."""
import json, os, struct

RATE, FRAMES = 8000, 4
# One raw AAC frame: a single channel element with no scale factor bands (all zero: silence), then END.
bits = '000' + '0000' + format(100, '08b') + '0' + '00' + '0' + '000000' + '0' + '000' + '111'
FRAME = int(bits, 2).to_bytes(len(bits) // 8, 'big')
ASC = bytes([0x15, 0x88])  # AudioSpecificConfig: AAC-LC, 8000 Hz, one channel

def box(kind, *parts):
    body = b''.join(parts)
    return struct.pack('>I', 8 + len(body)) + kind + body

def full(kind, version, flags, *parts):
    return box(kind, struct.pack('>I', (version << 24) | flags), *parts)

def desc(tag, body):
    return bytes([tag, len(body)]) + body

def m4a():
    duration = FRAMES * 1024
    mdat = box(b'mdat', FRAME * FRAMES)
    esds = full(b'esds', 0, 0, desc(3, struct.pack('>HB', 1, 0) + desc(4, bytes([0x40, 0x15]) + struct.pack('>I', 64)[1:]
        + struct.pack('>II', 8000, 8000) + desc(5, ASC)) + desc(6, b'\x02')))
    mp4a = box(b'mp4a', b'\0' * 6, struct.pack('>H', 1), b'\0' * 8, struct.pack('>HHHHI', 1, 16, 0, 0, RATE << 16), esds)
    stbl = box(b'stbl', full(b'stsd', 0, 0, struct.pack('>I', 1), mp4a),
               full(b'stts', 0, 0, struct.pack('>III', 1, FRAMES, 1024)),
               full(b'stsc', 0, 0, struct.pack('>IIII', 1, 1, FRAMES, 1)),
               full(b'stsz', 0, 0, struct.pack('>II', len(FRAME), FRAMES)),
               full(b'stco', 0, 0, struct.pack('>II', 1, 0)))
    minf = box(b'minf', full(b'smhd', 0, 0, b'\0' * 4), box(b'dinf', full(b'dref', 0, 0, struct.pack('>I', 1), full(b'url ', 0, 1))), stbl)
    mdia = box(b'mdia', full(b'mdhd', 0, 0, struct.pack('>IIIIHH', 0, 0, RATE, duration, 0x55c4, 0)),
               full(b'hdlr', 0, 0, b'\0' * 4, b'soun', b'\0' * 12, b'SoundHandler\0'), minf)
    matrix = struct.pack('>9I', 0x10000, 0, 0, 0, 0x10000, 0, 0, 0, 0x40000000)
    tkhd = full(b'tkhd', 0, 3, struct.pack('>IIIII', 0, 0, 1, 0, duration * 1000 // RATE), b'\0' * 8, struct.pack('>hhhH', 0, 0, 0x100, 0), matrix, b'\0' * 8)
    mvhd = full(b'mvhd', 0, 0, struct.pack('>IIII', 0, 0, 1000, duration * 1000 // RATE), struct.pack('>IH', 0x10000, 0x100), b'\0' * 10, matrix, b'\0' * 24, struct.pack('>I', 2))
    moov = box(b'moov', mvhd, box(b'trak', tkhd, mdia))
    ftyp = box(b'ftyp', b'M4A ', struct.pack('>I', 0), b'M4A mp42isom')
    # The chunk offset points at the frames, which follow mdat's header after ftyp and moov.
    offset = len(ftyp) + len(moov) + 8
    moov = moov.replace(b'stco' + b'\0' * 4 + struct.pack('>II', 1, 0), b'stco' + b'\0' * 4 + struct.pack('>II', 1, offset))
    return ftyp + moov + mdat

if __name__ == '__main__':
    root = os.path.join(os.path.dirname(__file__), '..', 'src', 'main', 'assets')
    catalog = json.load(open(os.path.join(root, 'offline_phrases.json'), encoding='utf-8'))
    os.makedirs(os.path.join(root, 'offline_phrase_audio'), exist_ok=True)
    data = m4a()
    for phrase in catalog['phrases']:
        with open(os.path.join(root, 'offline_phrase_audio', phrase['id'] + '.m4a'), 'wb') as out:
            out.write(data)
