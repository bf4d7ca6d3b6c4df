// Stand-in for the PDF library's Vector (not served by any registry).
package pdfrender;

public class Vector {
    public final float x;
    public final float y;
    public final float z;

    public Vector(float x, float y, float z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    // This row vector times the matrix.
    public Vector multiply(Matrix t) {
        float[] m = t.m;
        return new Vector(x * m[0] + y * m[3] + z * m[6], x * m[1] + y * m[4] + z * m[7], x * m[2] + y * m[5] + z * m[8]);
    }

    public Vector subtract(Vector o) {
        return new Vector(x - o.x, y - o.y, z - o.z);
    }

    public float length() {
        return (float) Math.sqrt(x * x + y * y + z * z);
    }
}
