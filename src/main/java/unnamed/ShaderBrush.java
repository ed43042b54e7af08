/*
 * Brush that returns the same supplied Shader for every size and ignores the size argument.
 */
package unnamed;

import android.graphics.Shader;

public final class ShaderBrush extends ShaderBrush2 {

    public final Shader shader;

    public ShaderBrush(Shader shader) {
        super();
        this.shader = shader;
    }

    @Override
    public final Shader createShader(long size) {
        return this.shader;
    }
}
