/*
 * Orders employees by their sort letters, putting "@" before every other value and "#" after every
 * other value, with all remaining letters in natural string order.
 */
package net.jaltemex.simplestudiomanager.model.entity;

import java.util.Comparator;

public class ContactComparator implements Comparator<Contacts.Department.Employee>
{
    @Override
    public int compare(Contacts.Department.Employee lhs, Contacts.Department.Employee rhs)
    {
        if (lhs.getSortLetters().equals(rhs.getSortLetters()))
        {
            return 0;
        } else if (lhs.getSortLetters().equals("@") || rhs.getSortLetters().equals("#"))
        {
            // Reached only when the letters differ, so "@" against "A" gives -1, and "A" against
            // "#" also gives -1.
            return -1;
        } else if (lhs.getSortLetters().equals("#") || rhs.getSortLetters().equals("@"))
        {
            return 1;
        } else
        {
            return lhs.getSortLetters().compareTo(rhs.getSortLetters());
        }
    }
}
