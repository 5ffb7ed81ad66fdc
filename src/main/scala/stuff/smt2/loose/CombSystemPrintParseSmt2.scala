/*
 * Printer-parser for comb systems, with the dotted rational-literal form.
 */
package stuff.smt2.loose

class CombSystemPrintParseSmt2 extends LooseCoreSmt2 with RatLitNodeSmt2 with CombSystemSmt2
