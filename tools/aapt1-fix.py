#!/usr/bin/env python3
"""Rewrite AGP/aapt2-style library resources so Debian's aapt 1 (framework API 29) accepts them."""
import os, re, sys
NEW_ATTRS = ("lStar",)  # android: attributes newer than API 29 framework-res
root = sys.argv[1]
# resource folders for API 30 and later use attributes that framework-res 29 lacks: drop them
import shutil
for d in os.listdir(root):
    if re.search(r"-v(3[0-9]|[4-9][0-9])($|-)", d):
        shutil.rmtree(os.path.join(root, d))
for dp, _, fs in os.walk(root):
    for f in fs:
        if not f.endswith(".xml"):
            continue
        p = os.path.join(dp, f)
        s = o = open(p, encoding="utf-8").read()
        s = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', s)
        s = re.sub(r'<id name="([^"]+)"\s*>\s*</id>', r'<item type="id" name="\1"/>', s)
        for a in NEW_ATTRS:
            s = re.sub(r'\s*<attr name="android:%s"\s*/>' % a, "", s)
            s = re.sub(r'\s+android:%s="[^"]*"' % a, "", s)
        if s != o:
            open(p, "w", encoding="utf-8").write(s)
