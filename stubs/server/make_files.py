#!/usr/bin/python3
# Makes the files the replacement server (ReplacementServer.java) serves, under stubs/server/files:
# the template list (the app's asset list.json plus one template, so a refresh changes the list),
# a solid-colour JPEG thumbnail per template, the template zip (the list and the thumbnails) and a
# placeholder teaching video. Needs Pillow (Debian: python3-pil). Run from the project root.
import colorsys, io, json, os, zipfile
from PIL import Image, ImageDraw

ROOT = "stubs/server/files"
JIANLI = ROOT + "/paypage/jianli"

templates = json.load(open("src/main/assets/list.json", encoding="utf-8"))
templates.append({"moduleid": "resume_new", "colorid": "89"})
listing = json.dumps({"all": templates}, ensure_ascii=False, indent=1).encode("utf-8")

bundle = {"list.json": listing}
for i, t in enumerate(templates):
    r, g, b = (int(c * 255) for c in colorsys.hsv_to_rgb(i / len(templates), 0.6, 0.85))
    image = Image.new("RGB", (120, 170), "white")
    ImageDraw.Draw(image).rectangle((15, 20, 105, 150), fill=(r, g, b))
    jpeg = io.BytesIO()
    image.save(jpeg, "JPEG", quality=85)
    bundle["template/images/%s/show.jpg" % t["moduleid"]] = jpeg.getvalue()

for name, data in bundle.items():
    path = os.path.join(JIANLI, name)
    os.makedirs(os.path.dirname(path), exist_ok=True)
    open(path, "wb").write(data)

with zipfile.ZipFile(JIANLI + "/jianli2.zip", "w", zipfile.ZIP_DEFLATED) as z:
    for name, data in bundle.items():
        z.writestr(name, data)

os.makedirs(ROOT + "/videos", exist_ok=True)
open(ROOT + "/videos/guidance.mp4", "wb").write(b"placeholder teaching video (no encoder on this machine)\n")
