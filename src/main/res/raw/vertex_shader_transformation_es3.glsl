#version 100
attribute vec4 aFramePosition;
void main() {
  gl_Position = aFramePosition;
}
