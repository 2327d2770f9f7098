package source;

/** A media source whose work is paced by the CPU. */
public class CpuController implements MediaSource {
}
