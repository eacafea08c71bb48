/*
 * Stand-in for the app's backend (tests only): the pictures behind the data files' image links
 * (@BASE@/static/NAME.png). The platform's real pictures are not here, so each name gets a plain
 * picture in a colour of its own, drawn once and kept.
 */
package com.quarevo.backend;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import javax.imageio.ImageIO;

/** Plain PNG pictures by name. */
final class Images {

    private static final Map<String, byte[]> CACHE = new ConcurrentHashMap<>();

    private Images() {
    }

    static byte[] png(String name) {
        return CACHE.computeIfAbsent(name, Images::draw);
    }

    private static byte[] draw(String name) {
        boolean wide = name.startsWith("banner") || name.startsWith("poster");
        BufferedImage img = new BufferedImage(wide ? 750 : 300, 300, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = img.createGraphics();
        float hue = (name.hashCode() & 0xffff) / 65535f;
        g.setColor(Color.getHSBColor(hue, 0.35f, 0.95f));
        g.fillRect(0, 0, img.getWidth(), img.getHeight());
        g.setColor(Color.getHSBColor(hue, 0.55f, 0.75f));
        g.fillOval(img.getWidth() / 2 - 60, 90, 120, 120);
        g.dispose();
        try (ByteArrayOutputStream out = new ByteArrayOutputStream()) {
            ImageIO.write(img, "png", out);
            return out.toByteArray();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
