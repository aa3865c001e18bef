package l0;

/** Stand-in for material3's SheetState: the sheet shows while it is composed. */
public class o2_2 {}
