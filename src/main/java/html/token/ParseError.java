/*
 * Stores a parse error's kind, location and message for later display.
 */
package html.token;

/**
 * HTML 解析过程中产生的错误记录。
 *
 * 职责：
 * - 保存错误发生的位置和消息
 */
public final class ParseError {

    public final int kind;

    /** 位置。*/
    public String col;
    public String msg;

    public ParseError() {
        kind = 0;
    }

    public ParseError(int kind, String col, String msg) {
        this.kind = kind;
        this.col = col;
        this.msg = msg;
    }

    /**
     * This constructor always sets kind 3, so toString gives the default form; the source argument
     * is not kept.
     */
    public ParseError(String col, String source, String msg) {
        kind = 3;
        this.col = col;
        this.msg = msg;
    }

    @Override
    public String toString() {
        // Kind 0 prints as "<col>: msg", kind 1 as "col, msg"; any other kind falls back to
        // Object's default string.
        switch (kind) {
            case 0:
                return "<" + col + ">: " + msg;
            case 1:
                return col + ", " + msg;
            default:
                return super.toString();
        }
    }

}
