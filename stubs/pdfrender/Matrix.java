// Stand-in for the PDF library's Matrix (not served by any registry).
package pdfrender;

// A 3x3 affine matrix [a b 0; c d 0; e f 1] for row vectors.
public class Matrix {
    public final float[] m;

    public Matrix() {
        this(1, 0, 0, 1, 0, 0);
    }

    public Matrix(float a, float b, float c, float d, float e, float f) {
        this(new float[] {a, b, 0, c, d, 0, e, f, 1});
    }

    private Matrix(float[] m) {
        this.m = m;
    }

    public Matrix multiply(Matrix o) {
        float[] r = new float[9];
        for (int i = 0; i < 3; i++) {
            for (int j = 0; j < 3; j++) {
                for (int k = 0; k < 3; k++) {
                    r[i * 3 + j] += m[i * 3 + k] * o.m[k * 3 + j];
                }
            }
        }
        return new Matrix(r);
    }
}
