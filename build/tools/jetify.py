#!/usr/bin/env python3
"""Points class files built against the old Android support library at androidx.

Usage: jetify.py <classes-dir>
Material Dialogs 0.9.x (the version whose API the app calls) and its MaterialProgressBar were built against android.support.*,
which Maven Central doesn't serve. Its classes name only a few support types; each is renamed
in the constant pool to the androidx class of the same role.
"""
import os, struct, sys

MAP = [  # longest prefix first
    (b'android/support/v4/app/ActivityCompat', b'androidx/core/app/ActivityCompat'),
    (b'android/support/v7/widget/AppCompat', b'androidx/appcompat/widget/AppCompat'),
    (b'android/support/v7/widget/TintTypedArray', b'androidx/appcompat/widget/TintTypedArray'),
    (b'android/support/annotation/', b'androidx/annotation/'),
    (b'android/support/v4/app/', b'androidx/fragment/app/'),
    (b'android/support/v4/content/', b'androidx/core/content/'),
    (b'android/support/v4/graphics/', b'androidx/core/graphics/'),
    (b'android/support/v4/util/', b'androidx/collection/'),
    (b'android/support/v4/view/', b'androidx/core/view/'),
    (b'android/support/v7/widget/', b'androidx/recyclerview/widget/'),
]
SIZES = {3: 4, 4: 4, 5: 8, 6: 8, 7: 2, 8: 2, 9: 4, 10: 4, 11: 4, 12: 4, 15: 3, 16: 2, 17: 4, 18: 4, 19: 2, 20: 2}


def remap(text):
    out, i = bytearray(), 0
    while i < len(text):
        for old, new in MAP:
            if text.startswith(old, i):
                out += new
                i += len(old)
                break
        else:
            out.append(text[i])
            i += 1
    return bytes(out)


def jetify(data):
    count = struct.unpack('>H', data[8:10])[0]
    out, pos, idx, changed = bytearray(data[:10]), 10, 1, False
    while idx < count:
        tag = data[pos]
        if tag == 1:
            n = struct.unpack('>H', data[pos + 1:pos + 3])[0]
            text = data[pos + 3:pos + 3 + n]
            new = remap(text) if b'android/support/' in text else text
            changed |= new != text
            out += bytes([1]) + struct.pack('>H', len(new)) + new
            pos += 3 + n
        else:
            size = SIZES[tag]
            out += data[pos:pos + 1 + size]
            pos += 1 + size
            if tag in (5, 6):
                idx += 1
        idx += 1
    return bytes(out + data[pos:]) if changed else None


for root, _, files in os.walk(sys.argv[1]):
    for f in files:
        if f.endswith('.class'):
            path = os.path.join(root, f)
            with open(path, 'rb') as fh:
                data = fh.read()
            if b'android/support/' in data:
                new = jetify(data)
                if new:
                    with open(path, 'wb') as fh:
                        fh.write(new)
