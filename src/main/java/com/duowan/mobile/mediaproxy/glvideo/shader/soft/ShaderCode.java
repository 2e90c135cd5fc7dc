/*
 * Holds GLSL source for a vertex and a fragment shader, with the attribute and uniform names
 * spliced into that source so location lookups always match. Callers compile both strings into one
 * program; the fragment stage branches on the format uniform between sampling tex_y directly,
 * solid red, or YUV-to-RGB conversion.
 */
package com.duowan.mobile.mediaproxy.glvideo.shader.soft;

public final class ShaderCode {
    /**
     * format values used by the fragment shader:
     * 0, 3 : color sampled directly from tex_y
     * 1 : Y in tex_y, interleaved U/V in tex_u
     * 4 : placeholder(red)
     * other : Y, U and V in separate planes
     */
    public static final String SAMPLER_Y = "tex_y";
    /**
     * In format 1 this single texture supplies U from its red channel and V from its alpha
     * channel.
     */
    public static final String SAMPLER_U = "tex_u";
    public static final String SAMPLER_V = "tex_v";
    public static final String FORMAT = "format";
    public static final String POSITION = "position_vertex";
    public static final String TEXTURE = "texture_vertex";
    public static final String MATRIX = "matrix";
    /**
     * Positions are multiplied by the matrix uniform, so it must be set before drawing; texture
     * coordinates pass through unchanged.
     */
    public static final String VSH_CODE =
        "attribute vec4 " + POSITION + ";" +
        "attribute vec2 " + TEXTURE + ";" +
        "varying vec2 texture_coord;" +
        "uniform mat4 " + MATRIX + ";" +
        "void main() {" +
            "gl_Position = " + MATRIX + " * " + POSITION + ";" +
            "texture_coord = " + TEXTURE + ";" +
        "}";
    /**
     * Chroma is centred by subtracting 0.5 and luma becomes 1.1643*Y-0.0728; for example Y=U=V=0.5
     * gives zero chroma and grey RGB of about 0.509 per channel.
     */
    public static final String FSH_CODE =
        "precision highp float;" +
        "varying vec2 texture_coord;" +
        "uniform int " + FORMAT + ";" +
        "uniform sampler2D " + SAMPLER_Y + ";" +
        "uniform sampler2D " + SAMPLER_U + ";" +
        "uniform sampler2D " + SAMPLER_V + ";" +
        "void main() {" +
            "if(0 == " + FORMAT + " || 3 == " + FORMAT + ") {" +
                "gl_FragColor = texture2D(" + SAMPLER_Y + ", texture_coord);" +
            "}" +
            "else if(4 == " + FORMAT + ") {" +
                "gl_FragColor = vec4(1,0,0,1);" +
            "}" +
            "else {" +
                "vec3 yuv;" +
                "yuv.x = texture2D(" + SAMPLER_Y + ", texture_coord).r;" +
                "yuv.y = texture2D(" + SAMPLER_U + ", texture_coord).r - 0.5;" +
                "if(1 == " + FORMAT + ") {" +
                    "yuv.z = texture2D(" + SAMPLER_U + ", texture_coord).a - 0.5;" +
                "}" +
                "else{" +
                    "yuv.z = texture2D(" + SAMPLER_V + ", texture_coord).r - 0.5;" +
                "}" +
                "yuv.x = 1.1643 * yuv.x - 0.0728;" +
                "vec3 rgb = vec3(yuv.x + 1.5958 * yuv.z," +
                "yuv.x - 0.39173 * yuv.y - 0.8129 * yuv.z," +
                "yuv.x + 2.017 * yuv.y);" +
                "gl_FragColor = vec4(rgb, 1);" +
            "}" +
        "}";
}
