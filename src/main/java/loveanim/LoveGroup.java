package loveanim;

/**
 * One "love" burst: six hearts that rise from the bottom of the target view. width is the heart picture's width,
 * spread how far the hearts rise in all.
 */
public final class LoveGroup {
    public static final int PARTICLE_COUNT = 6;

    public final Object id;
    public int width;
    public int spread;
    public final LoveParticle[] particles = new LoveParticle[PARTICLE_COUNT];

    public LoveGroup(Object id) {
        this.id = id;
        for (int i = 0; i < particles.length; i++) {
            particles[i] = new LoveParticle();
        }
    }
}
