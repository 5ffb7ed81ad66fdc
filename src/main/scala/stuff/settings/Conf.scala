package stuff.settings

/** Settings read by the printers and parsers. */
object Conf {
  /** Read only pure SMT-LIB 2; off, "(~ x)" is read as "(- x)". */
  var pureSmtLib2 = false
}
