package target;

import player.FrameSink;

/** Where frames render: its sink, position and format. */
public class RenderTarget {
    public FrameSink frameSink;
    public int x;
    public int y;
    public Object format;
}
