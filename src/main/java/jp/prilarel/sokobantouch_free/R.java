package jp.prilarel.sokobantouch_free;

public final class R
{}
