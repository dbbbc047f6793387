// Stub: the renamed code's name of V9.o_2 (navigation's NavArgumentBuilder as the code builds it;
// kind 22 is the IAP route's valueProp): builder = its NavArgument.Builder (V9.o_2.v).
package realmvalue

typealias RealmValueWriter = V9.o_2

val V9.o_2.builder: Any get() = v
