/*
 * Stand-in for libgame.so, the game's native code, which is not part of this source. It only lets
 * FindBall's System.loadLibrary("game") succeed; the game's logic lives in the Java stand-ins.
 */
int findball_game_stub;
