package com.bramerel.shape.collage.maker.effect;

import android.graphics.Bitmap;
import android.graphics.ColorMatrix;

import java.util.Arrays;

/**
 * Applies one Effect at a time to the photo it was built with. Every call starts again from that
 * photo, so effects never stack, and the photo itself is left untouched.
 */
public class EffectProcessor {
	/**
	 * Only read, never written: every effect works on a fresh pixel array and returns a new
	 * bitmap.
	 */
	private final Bitmap source;

	public EffectProcessor(Bitmap source) {
		this.source = source;
	}

	/**
	 * Returns a new bitmap of the source with the effect applied; Original gives an equal copy.
	 * The id names the caller's image ("0" for the one photo being edited); this processor holds
	 * one photo, so the id only labels the request.
	 */
	public Bitmap applyEffect(Effect effect, String id) {
		int w = source.getWidth();
		int h = source.getHeight();
		// One ARGB int per pixel, row after row with stride w; every step below changes this array
		// in place.
		int[] p = new int[w * h];
		source.getPixels(p, 0, w, 0, 0, w, h);
		switch (effect) {
		// p stays as read, so the result is an equal copy of the source.
		case Original: break;
		case Sepia: matrix(p, cm(0.393f, 0.769f, 0.189f, 0, 0, 0.349f, 0.686f, 0.168f, 0, 0, 0.272f, 0.534f, 0.131f, 0, 0, 0, 0, 0, 1, 0)); break;
		case Saturate: matrix(p, saturation(1.8f)); break;
		case Contrast: matrix(p, contrast(1.5f)); break;
		case Sharpen: convolve(p, w, h, new float[] {0, -1, 0, -1, 5, -1, 0, -1, 0}); break;
		case Blur: convolve(p, w, h, box(5)); break;
		case Gama: curve(p, gamma(0.6f)); break;
		case Posterize: curve(p, levels(4)); break;
		case Invert: matrix(p, cm(-1, 0, 0, 0, 255, 0, -1, 0, 0, 255, 0, 0, -1, 0, 255, 0, 0, 0, 1, 0)); break;
		case Alpha: matrix(p, cm(1, 0, 0, 0, 0, 0, 1, 0, 0, 0, 0, 0, 1, 0, 0, 0, 0, 0, 0.5f, 0)); break;
		case Brighten: matrix(p, offset(50)); break;
		case BoostRed: matrix(p, scale(1.5f, 1, 1)); break;
		case Adjust: matrix(p, chain(contrast(1.2f), saturation(1.3f), offset(10))); break;
		case Slumber: matrix(p, chain(saturation(0.5f), contrast(0.8f), scale(1.05f, 1, 0.85f))); break;
		case Perpeta: matrix(p, chain(saturation(0.8f), scale(0.9f, 1.1f, 1.05f), offset(15))); break;
		case Greenish: matrix(p, scale(0.85f, 1.3f, 0.85f)); break;
		case Expose: matrix(p, scale(1.6f, 1.6f, 1.6f)); break;
		// The vignette runs after the colour matrix, so it darkens the graded colours.
		case EarlyBird: matrix(p, chain(saturation(0.7f), scale(1.15f, 1, 0.8f), contrast(0.9f))); vignette(p, w, h, 0.4f); break;
		case Lomo: matrix(p, chain(contrast(1.4f), saturation(1.5f))); vignette(p, w, h, 0.7f); break;
		case Bluegreen: matrix(p, scale(0.5f, 1.1f, 1.2f)); break;
		case Sepia2: matrix(p, tint(1.07f, 0.74f, 0.43f)); break;
		case Pop1: matrix(p, chain(saturation(2.5f), contrast(1.2f))); break;
		case Pop2: matrix(p, saturation(2)); curve(p, levels(3)); break;
		case RedScale: matrix(p, tint(1.3f, 0.6f, 0.2f)); break;
		case Anna1: matrix(p, chain(saturation(0.8f), contrast(0.8f), scale(1.1f, 0.95f, 1.05f))); break;
		case Anna2: matrix(p, cm(1.2f, 0, -0.1f, 0, 0, 0, 1.1f, 0, 0, 0, 0, 0, 0.8f, 0, 30, 0, 0, 0, 1, 0)); break;
		case EarlyBird2: matrix(p, chain(saturation(0.5f), scale(1.2f, 1.05f, 0.75f))); vignette(p, w, h, 0.25f); break;
		case Gray: matrix(p, saturation(0)); break;
		case Toster: matrix(p, chain(contrast(1.3f), scale(1.2f, 1, 0.8f), offset(10))); vignette(p, w, h, 0.5f); break;
		default:
			// DXeffectK turns the hues by 9*K degrees; of each three in a row one also lifts the
			// saturation and one lowers it.
			int k = effect.ordinal() - Effect.DXeffect1.ordinal() + 1;
			// For DXeffect1, k = 1: a 9 degree turn and saturation 1.4; DXeffect3 turns 27 degrees
			// at saturation 1.
			matrix(p, chain(hue(9 * k), saturation(new float[] {1, 1.4f, 0.7f}[k % 3])));
			break;
		}
		// A new ARGB_8888 bitmap, so the source keeps its pixels whatever the effect.
		Bitmap out = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
		out.setPixels(p, 0, w, 0, 0, w, h);
		return out;
	}

	private static ColorMatrix cm(float... values) {
		return new ColorMatrix(values);
	}

	private static ColorMatrix saturation(float s) {
		ColorMatrix m = new ColorMatrix();
		m.setSaturation(s);
		return m;
	}

	private static ColorMatrix scale(float r, float g, float b) {
		ColorMatrix m = new ColorMatrix();
		m.setScale(r, g, b, 1);
		return m;
	}

	// Stretches the channels away from (k > 1) or towards (k < 1) the middle grey.
	private static ColorMatrix contrast(float k) {
		// o keeps 128 fixed: for k = 1.5, o = -64, so 128 stays 128 and 200 becomes 236.
		float o = 128 * (1 - k);
		return cm(k, 0, 0, 0, o, 0, k, 0, 0, o, 0, 0, k, 0, o, 0, 0, 0, 1, 0);
	}

	private static ColorMatrix offset(float d) {
		return cm(1, 0, 0, 0, d, 0, 1, 0, 0, d, 0, 0, 1, 0, d, 0, 0, 0, 1, 0);
	}

	// The brightness of each pixel in one colour: (r, g, b) times the luminance.
	private static ColorMatrix tint(float r, float g, float b) {
		return cm(0.299f * r, 0.587f * r, 0.114f * r, 0, 0, 0.299f * g, 0.587f * g, 0.114f * g, 0, 0,
				0.299f * b, 0.587f * b, 0.114f * b, 0, 0, 0, 0, 0, 1, 0);
	}

	// Turns the hues around the grey axis, keeping the luminance.
	private static ColorMatrix hue(float degrees) {
		float c = (float) Math.cos(Math.toRadians(degrees));
		float s = (float) Math.sin(Math.toRadians(degrees));
		return cm(0.213f + c * 0.787f - s * 0.213f, 0.715f - c * 0.715f - s * 0.715f, 0.072f - c * 0.072f + s * 0.928f, 0, 0,
				0.213f - c * 0.213f + s * 0.143f, 0.715f + c * 0.285f + s * 0.140f, 0.072f - c * 0.072f - s * 0.283f, 0, 0,
				0.213f - c * 0.213f - s * 0.787f, 0.715f - c * 0.715f + s * 0.715f, 0.072f + c * 0.928f + s * 0.072f, 0, 0,
				0, 0, 0, 1, 0);
	}

	// One matrix that does the given ones in order.
	private static ColorMatrix chain(ColorMatrix... steps) {
		// postConcat puts each step after the ones before it, so order counts: offset(10) after
		// contrast(1.2f) adds 10 unscaled.
		ColorMatrix m = new ColorMatrix();
		for (ColorMatrix step : steps) {
			m.postConcat(step);
		}
		return m;
	}

	private static void matrix(int[] p, ColorMatrix cm) {
		// Row-major 4 x 5: rows R, G, B, A, each with four weights then an offset. The alpha row
		// m[15..19] goes first into argb, which clamps every result to 0..255.
		float[] m = cm.getArray();
		for (int i = 0; i < p.length; i++) {
			// The unsigned shift keeps an alpha of 255 positive.
			int c = p[i], a = c >>> 24, r = (c >> 16) & 255, g = (c >> 8) & 255, b = c & 255;
			p[i] = argb(m[15] * r + m[16] * g + m[17] * b + m[18] * a + m[19], m[0] * r + m[1] * g + m[2] * b + m[3] * a + m[4],
					m[5] * r + m[6] * g + m[7] * b + m[8] * a + m[9], m[10] * r + m[11] * g + m[12] * b + m[13] * a + m[14]);
		}
	}

	private static int[] gamma(float exponent) {
		int[] t = new int[256];
		for (int v = 0; v < 256; v++) {
			// An exponent below 1 brightens mid tones and keeps the ends: 0.6 maps 64 to 111, 0 to
			// 0 and 255 to 255.
			t[v] = Math.round(255 * (float) Math.pow(v / 255f, exponent));
		}
		return t;
	}

	private static int[] levels(int n) {
		int[] t = new int[256];
		for (int v = 0; v < 256; v++) {
			// n must be at least 2, as n = 1 divides by zero. levels(4) gives 0, 85, 170, 255, and
			// 100 rounds to step 1, so 85. levels(3) gives 0, 127, 255, since 255 / 2 truncates.
			t[v] = Math.round(v * (n - 1) / 255f) * 255 / (n - 1);
		}
		return t;
	}

	// Maps each colour channel through the table; alpha stays.
	private static void curve(int[] p, int[] t) {
		for (int i = 0; i < p.length; i++) {
			int c = p[i];
			p[i] = (c & 0xff000000) | t[(c >> 16) & 255] << 16 | t[(c >> 8) & 255] << 8 | t[c & 255];
		}
	}

	private static float[] box(int n) {
		float[] k = new float[n * n];
		// Equal weights summing to 1, so a flat area keeps its colour; box(5) weighs each of 25
		// pixels 1/25.
		Arrays.fill(k, 1f / (n * n));
		return k;
	}

	// Square kernel over the colour channels, edge pixels repeated outwards; alpha stays.
	private static void convolve(int[] p, int w, int h, float[] kernel) {
		// The kernel must hold n * n weights with n odd, so that half centres it on the pixel.
		int n = (int) Math.sqrt(kernel.length), half = n / 2;
		// Reads come from the copy, so pixels already written do not feed into their neighbours.
		int[] src = p.clone();
		for (int y = 0; y < h; y++) {
			for (int x = 0; x < w; x++) {
				float r = 0, g = 0, b = 0;
				for (int j = 0; j < n; j++) {
					for (int i = 0; i < n; i++) {
						int c = src[Math.min(h - 1, Math.max(0, y + j - half)) * w + Math.min(w - 1, Math.max(0, x + i - half))];
						float f = kernel[j * n + i];
						r += f * ((c >> 16) & 255);
						g += f * ((c >> 8) & 255);
						b += f * (c & 255);
					}
				}
				// Alpha comes from the unfiltered pixel.
				p[y * w + x] = argb(src[y * w + x] >>> 24, r, g, b);
			}
		}
	}

	// Darkens towards the corners: by the given share there, by none in the middle.
	private static void vignette(int[] p, int w, int h, float strength) {
		// far is the squared distance from centre to corner. With strength 0.4 a corner keeps 60%
		// and a point halfway along the diagonal keeps 90%.
		float cx = w / 2f, cy = h / 2f, far = cx * cx + cy * cy;
		for (int y = 0; y < h; y++) {
			for (int x = 0; x < w; x++) {
				float f = 1 - strength * ((x - cx) * (x - cx) + (y - cy) * (y - cy)) / far;
				int c = p[y * w + x];
				p[y * w + x] = argb(c >>> 24, f * ((c >> 16) & 255), f * ((c >> 8) & 255), f * (c & 255));
			}
		}
	}

	private static int argb(float a, float r, float g, float b) {
		return clamp(a) << 24 | clamp(r) << 16 | clamp(g) << 8 | clamp(b);
	}

	private static int clamp(float v) {
		// In-range values are rounded to the nearest integer; the rest are cut to 0 or 255.
		return v < 0 ? 0 : v > 255 ? 255 : Math.round(v);
	}
}
