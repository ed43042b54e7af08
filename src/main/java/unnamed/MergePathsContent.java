/*
 * Combines the paths of earlier drawing contents into one Path according to MergeSettings.
 * absorbContent takes an iterator over the content list, moves every PathSource that comes before
 * this object into contents, and removes each one from that list. getPath then either appends them
 * all or combines them with an Android Path.Op. The three Path fields are owned and reused by this
 * object and are reset on every call.
 */
package unnamed;

import android.graphics.Matrix;
import android.graphics.Path;

import java.util.ArrayList;
import java.util.List;
import java.util.ListIterator;

public final class MergePathsContent implements PathSource, GreedyAbsorber {
    public final MergeSettings mergeParams;
    public final Path firstPath = new Path();
    public final Path secondaryPath = new Path();
    public final Path resultPath = new Path();

    /**
     * Filled in reverse list order by absorbContent, so index 0 is the content nearest before this
     * one.
     */
    public final ArrayList<PathSource> contents = new ArrayList<>();

    public MergePathsContent(MergeSettings mergeParams) {
        this.mergeParams = mergeParams;
    }


    @Override
    public final void setContents(List contentsBefore, List contentsAfter) {
        for (int i = 0; i < this.contents.size(); i++) {
            this.contents.get(i).setContents(contentsBefore, contentsAfter);
        }
    }

    @Override
    public final void absorbContent(ListIterator contentsIterator) {
        // Steps backwards until this object has been passed, so the next loop starts at the
        // element just before it.
        while (contentsIterator.hasPrevious() && contentsIterator.previous() != this) {
        }
        while (contentsIterator.hasPrevious()) {
            DrawContent content = (DrawContent) contentsIterator.previous();
            if (content instanceof PathSource) {
                this.contents.add((PathSource) content);
                // Removal keeps an absorbed content from also being drawn on its own; contents
                // that are not PathSources stay in the list.
                contentsIterator.remove();
            }
        }

    }

    @Override
    public final Path getPath() {
        // resultPath itself is returned, so a caller holding it sees it cleared and refilled on
        // the next call. Hidden settings yield an empty path, and so does a mode ordinal outside
        // 0–4.
        this.resultPath.reset();
        if (this.mergeParams.hidden) {
            return this.resultPath;
        }
        switch (BundleUtils.ordinalOf(this.mergeParams.mode)) {
            case 0:
                for (int i = 0; i < this.contents.size(); i++) {
                    this.resultPath.addPath(this.contents.get(i).getPath());
                }
                break;
            case 1:
                applyPathOp(Path.Op.UNION);
                break;
            case 2:
                // REVERSE_DIFFERENCE subtracts the first content's path from the combined path of
                // all the others.
                applyPathOp(Path.Op.REVERSE_DIFFERENCE);
                break;
            case 3:
                applyPathOp(Path.Op.INTERSECT);
                break;
            case 4:
                applyPathOp(Path.Op.XOR);
                break;
        }
        return this.resultPath;
    }

    /**
     * Builds firstPath from contents[0] and secondaryPath from all the rest, then sets resultPath
     * to op(first, secondary). contents must be non-empty or get(0) throws. With only one content,
     * secondaryPath stays empty, so UNION and XOR return the first path while INTERSECT and
     * REVERSE_DIFFERENCE return nothing.
     */
    public final void applyPathOp(Path.Op op) {
        this.secondaryPath.reset();
        this.firstPath.reset();
        // Every content after the first is combined into the secondary path
        for (int i = this.contents.size() - 1; i >= 1; i--) {
            PathSource content = this.contents.get(i);
            if (content instanceof ShapeGroup) {
                ShapeGroup pathGroup = (ShapeGroup) content;
                List paths = pathGroup.getPathList();
                for (int j = paths.size() - 1; j >= 0; j--) {
                    Path path = ((PathSource) paths.get(j)).getPath();
                    TransformAnimation transform = pathGroup.transformAnimation;
                    Matrix matrix;
                    // A group's animated transform supplies the matrix when present; otherwise the
                    // group's own matrix is reset to identity before use.
                    if (transform != null) {
                        matrix = transform.getMatrix();
                    } else {
                        matrix = pathGroup.matrix;
                        matrix.reset();
                    }
                    // The matrix is applied to the path object returned by getPath itself, before
                    // that path is appended.
                    path.transform(matrix);
                    this.secondaryPath.addPath(path);
                }
            } else {
                this.secondaryPath.addPath(content.getPath());
            }
        }
        PathSource first = this.contents.get(0);
        if (first instanceof ShapeGroup) {
            ShapeGroup group = (ShapeGroup) first;
            List paths = group.getPathList();

            for (int j = 0; j < paths.size(); j++) {
                Path path = ((PathSource) paths.get(j)).getPath();
                TransformAnimation transform = group.transformAnimation;
                Matrix matrix;
                if (transform != null) {
                    matrix = transform.getMatrix();
                } else {
                    matrix = group.matrix;
                    matrix.reset();
                }
                path.transform(matrix);
                this.firstPath.addPath(path);
            }
        } else {
            // A plain content's path is copied in with set, so firstPath does not share that
            // object.
            this.firstPath.set(first.getPath());
        }
        this.resultPath.op(this.firstPath, this.secondaryPath, op);
    }
}
