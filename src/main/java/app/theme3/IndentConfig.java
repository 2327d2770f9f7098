/*
 * Declares the indent settings a view exposes. Offset, custom default indent, fold page margin and
 * indent type have getter and setter pairs; card style and the split-screen flags can only be set.
 */
package app.theme3;

public interface IndentConfig {
    IndentConfig getIndentHelper();

    void setOffset(int offset);

    void setCardStyle(boolean enable);

    void setFoldPageMargin(int margin);

    void setCustomDefaultIndent(int i);

    void setSplitScreen(boolean enable);

    void setLeftSplitScreen(boolean enable);

    void setGridIndent(boolean enable);

    Object getVGridDelegate();

    void setIndentType(int type);

    int getCustomDefaultIndent();

    int getGridIndent();

    int getOffset();

    int getIndentType();

    int getFoldPageMargin();
}
