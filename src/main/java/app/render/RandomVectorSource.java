package app.render;

public final class RandomVectorSource {

    public float baseX;

    public float baseY;

    public float baseZ;

    public float baseW;

    public float rangeX;

    public float rangeY;

    public float rangeZ;

    public float rangeW;

    /**
     * Each call returns a new array whose component is base plus Math.random() times range, within
     * [base, base + range) for a positive range.
     */
    public final float[] nextValues() {
        return new float[]{(((float) Math.random()) * this.rangeX) + this.baseX, (((float) Math.random()) * this.rangeY) + this.baseY, (((float) Math.random()) * this.rangeZ) + this.baseZ, (((float) Math.random()) * this.rangeW) + this.baseW};
    }
}
