#!/usr/bin/env python3
"""Prints the source files in the build: every .kt and .java under src/main/java and stubs/, less the
paths (files or folders, relative to src/main/java) that tools/excluded-sources.txt lists."""
import os
root = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
excluded = []
for line in open(os.path.join(root, "tools", "excluded-sources.txt"), encoding="utf-8"):
    p = line.split("#", 1)[0].strip()
    if p:
        excluded.append(p.rstrip("/"))
def left_out(rel):
    return any(rel == e or rel.startswith(e + "/") for e in excluded)
for top in ("src/main/java", "stubs"):
    base = os.path.join(root, top)
    for dp, dns, fns in os.walk(base):
        dns.sort()
        for f in sorted(fns):
            if not f.endswith((".kt", ".java")):
                continue
            p = os.path.join(dp, f)
            if top == "src/main/java" and left_out(os.path.relpath(p, base)):
                continue
            print(p)
