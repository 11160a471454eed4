// Stand-in server replacing the app's backend: makes the plain placeholder PNG pictures it serves (no image generator is rebuilt).
package stubserver;

import java.awt.Color;
import java.awt.GradientPaint;
import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.Map;
import java.util.Random;
import java.util.concurrent.ConcurrentHashMap;
import javax.imageio.ImageIO;

/**
 * Pictures are drawn from a seed text: its hash picks the colours and the shapes, so the same
 * request gives the same picture. A base image, when sent, is the picture's background, tinted.
 */
final class Pictures {
    private static final Map<String, byte[]> CACHE = new ConcurrentHashMap<>();

    private Pictures() {
    }

    static byte[] painting(String seed, int w, int h, byte[] base) throws IOException {
        Random random = new Random(seed.hashCode());
        Color a = Color.getHSBColor(random.nextFloat(), 0.55f, 0.95f);
        Color b = Color.getHSBColor(random.nextFloat(), 0.7f, 0.45f);
        BufferedImage img = new BufferedImage(w, h, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = img.createGraphics();
        g.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
        g.setPaint(new GradientPaint(0, 0, a, w, h, b));
        g.fillRect(0, 0, w, h);
        if (base != null) {
            BufferedImage src = ImageIO.read(new ByteArrayInputStream(base));
            if (src == null) throw new IOException("base image is no picture");
            float scale = Math.max((float) w / src.getWidth(), (float) h / src.getHeight());
            int sw = Math.round(src.getWidth() * scale), sh = Math.round(src.getHeight() * scale);
            g.drawImage(src, (w - sw) / 2, (h - sh) / 2, sw, sh, null);
            g.setColor(new Color(a.getRed(), a.getGreen(), a.getBlue(), 90));
            g.fillRect(0, 0, w, h);
        } else {
            int shapes = 6 + random.nextInt(8);
            for (int i = 0; i < shapes; i++) {
                g.setColor(Color.getHSBColor(random.nextFloat(), 0.5f + random.nextFloat() / 2, 0.6f + random.nextFloat() / 3));
                int d = (int) (Math.min(w, h) * (0.1 + random.nextFloat() * 0.4));
                g.fillOval(random.nextInt(w) - d / 2, random.nextInt(h) - d / 2, d, d);
            }
        }
        g.dispose();
        return png(img);
    }

    static byte[] scaled(byte[] png, int w, int h) throws IOException {
        BufferedImage out = new BufferedImage(w, h, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = out.createGraphics();
        g.setRenderingHint(RenderingHints.KEY_INTERPOLATION, RenderingHints.VALUE_INTERPOLATION_BILINEAR);
        g.drawImage(ImageIO.read(new ByteArrayInputStream(png)), 0, 0, w, h, null);
        g.dispose();
        return png(out);
    }

    /** Pictures named by the server's own answers: avatar/..., art/..., role/..., banner/... (wide). */
    static byte[] forKey(String key) {
        if (!key.endsWith(".png")) return null;
        return CACHE.computeIfAbsent(key, k -> {
            try {
                return k.startsWith("banner/") ? painting(k, 750, 300, null) : painting(k, 256, 256, null);
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
        });
    }

    private static byte[] png(BufferedImage img) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(img, "png", out);
        return out.toByteArray();
    }
}
