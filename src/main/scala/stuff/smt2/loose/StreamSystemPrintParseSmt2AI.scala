/*
 * Stream-system printer-parser that can also print a system as an SMT-LIB script.
 */
package stuff.smt2.loose

class StreamSystemPrintParseSmt2AI extends LooseCoreSmt2 with RatLitNodeSmt2AI
  with StreamSystemSmt2 with StreamSystemSmt2AI
